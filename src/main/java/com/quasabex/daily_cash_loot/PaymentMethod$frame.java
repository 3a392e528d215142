/*
 * Routes calls on the form's procedures to PaymentMethod, picking the target by the procedure's
 * selector number and its argument count. Each arity has a pair of methods. matchN checks the
 * argument types and, on success, stores the arguments, the procedure and the count in the
 * CallContext and returns 0. applyN casts the arguments and makes the call. Instance methods run
 * on the PaymentMethod held in $main, while the property and width helpers are static. Selectors
 * not handled in a given method fall through to the ModuleBody version of that method.
 */
package com.quasabex.daily_cash_loot;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches the form's compiled procedures by their selector number.
public class PaymentMethod$frame extends ModuleBody
{
  /**
   * Target for every instance-method selector; while it is null those cases throw
   * NullPointerException, but the static-method cases still run.
   */
  PaymentMethod $main;

  /**
   * Handles one-argument calls. Selectors 3 and 5 need a Symbol, and a failed cast becomes a
   * WrongType naming the procedure and argument 1, so the caller sees a typed argument error
   * rather than a bare ClassCastException. A null argument passes the cast here, although match1
   * rejects it.
   */
  public Object apply1 (ModuleMethod proc, Object arg1)
      throws Throwable
  {
    switch (proc.selector)
      {
      case 1:
        // Void targets return Values.empty, so the caller receives no value rather than null.
        this.$main.androidLogForm(arg1);
        return Values.empty;
      case 3:
        Symbol key;
        try
          {
            key = (Symbol)arg1;
          }
        catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
        // Selector 3 is also handled in apply2, where a second argument goes to the two-parameter
        // overload; the argument count alone decides which overload runs.
        return this.$main.lookupInFormEnvironment(key);
      case 5:
        Symbol name;
        try
          {
            name = (Symbol)arg1;
          }
        catch (ClassCastException e)
          {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
          }
        // The primitive result is boxed to the shared Boolean constants, so callers get one of two
        // fixed objects.
        return this.$main.isBoundInFormEnvironment(name) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        this.$main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        this.$main.sendError(arg1);
        return Values.empty;
      case 12:
        this.$main.processException(arg1);
        return Values.empty;
      }
    return super.apply1(proc, arg1);
  }

  /**
   * Checks whether a one-argument call fits a selector without running it. On a fit it copies the
   * argument into ctx.value1, records the procedure, sets pc to 1 (the argument count) and returns
   * 0. Only selectors 3 and 5 test the type; the others accept any object, including null.
   */
  public int match1 (ModuleMethod proc, Object arg1, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 1:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 3:
        if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
          }
        // Returned when the Symbol test fails; instanceof is false for null, so a null key is
        // rejected here instead of reaching apply1.
        return -786431;
      case 5:
        if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
          }
        return -786431;
      case 10:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 11:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 12:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
    return super.match1(proc, arg1, ctx);
  }

  /**
   * Handles two-argument calls. Selectors 2, 3 and 6 cast only the first argument to Symbol and
   * pass the second through untyped; selectors 7, 9 and 14 pass both as plain objects.
   */
  public Object apply2 (ModuleMethod proc, Object arg1, Object arg2)
      throws Throwable
  {
    switch (proc.selector)
      {
      case 2:
        Symbol name;
        try
          {
            name = (Symbol)arg1;
          }
        catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
        this.$main.addToFormEnvironment(name, arg2);
        return Values.empty;
      case 3:
        Symbol key;
        try
          {
            key = (Symbol)arg1;
          }
        catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
        // Two-argument form of selector 3; a call with a key symbol plus one more value reaches
        // the overload that takes both.
        return this.$main.lookupInFormEnvironment(key, arg2);
      case 6:
        Symbol varName;
        try
          {
            varName = (Symbol)arg1;
          }
        catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
        this.$main.addToGlobalVarEnvironment(varName, arg2);
        return Values.empty;
      case 7:
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        // The only two-argument case that returns the callee's result instead of Values.empty.
        return this.$main.lookupHandler(arg1, arg2);
      }
    return super.apply2(proc, arg1, arg2);
  }

  /**
   * Mirrors apply2: the Symbol check applies to the first argument only for selectors 2, 3 and 6,
   * both values are stored in value1 and value2, and pc is set to 2.
   */
  public int match2 (ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 2:
        if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
          }
        return -786431;
      case 3:
        if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
          }
        return -786431;
      case 6:
        if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
          }
        return -786431;
      case 7:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 14:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      }
    return super.match2(proc, arg1, arg2, ctx);
  }

  /**
   * Handles four-argument calls. Selector 8 passes all four as objects. Selector 13 casts them in
   * order to Component, String, String and Object[], so the first bad argument stops the call with
   * a WrongType giving its position, 1 to 4.
   */
  public Object apply4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable
  {
    switch (proc.selector)
      {
      case 8:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13:
        Component component;
        try
          {
            component = (Component)arg1;
          }
        catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
        String componentName;
        try
          {
            componentName = (String)arg2;
          }
        catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
          }
        String eventName;
        try
          {
            eventName = (String)arg3;
          }
        catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }
        Object[] args;
        try
          {
            // The event arguments must already be a Java Object array; any other container, such
            // as a java.util.List, fails this cast.
            args = (Object[])arg4;
          }
        catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }
        // The boolean result of event dispatch is boxed the same way as in apply1, so callers test
        // against fixed Boolean objects.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
    return super.apply4(proc, arg1, arg2, arg3, arg4);
  }

  /**
   * Type-checks selector 13 one argument at a time and stores each accepted value before testing
   * the next one. As a result, ctx may already hold earlier values when a later test fails. Each
   * failing position gets its own negative return value, from -786431 for the first argument to
   * -786428 for the fourth.
   */
  public int match4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 13:
        if (arg1 instanceof Component)
          {
            ctx.value1 = arg1;
            if (arg2 instanceof String)
              {
                ctx.value2 = arg2;
                if (arg3 instanceof String)
                  {
                    ctx.value3 = arg3;
                    if (arg4 instanceof Object[])
                      {
                        ctx.value4 = arg4;
                        ctx.proc = proc;
                        ctx.pc = 4;
                        return 0;
                      }
                    // Reached when the first three arguments pass but the fourth is not an
                    // Object[] or is null.
                    return -786428;
                  }
                return -786429;
              }
            return -786430;
          }
        return -786431;
      }
    return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
  }

  /**
   * Runs the zero-argument procedures, selectors 15 to 51. Most call static methods, but 16, 18,
   * 29, 34 and 39 call instance methods on $main, so those fail if $main is unset.
   */
  public Object apply0 (ModuleMethod proc)
      throws Throwable
  {
    switch (proc.selector)
      {
      case 15:
        return PaymentMethod.nullValue();
      case 16:
        // The definition step runs for its effect only, so the caller gets Values.empty rather
        // than a result.
        this.$main.$define();
        return Values.empty;
      case 17:
        return PaymentMethod.formProperties();
      case 18:
        // Unlike the definition step, the initializer's return value is passed back to the caller.
        return this.$main.PaymentMethod$Initialize();
      case 19:
        return PaymentMethod.label1Properties();
      case 20:
        return PaymentMethod.label1Properties2();
      case 21:
        return PaymentMethod.label2Properties();
      case 22:
        return PaymentMethod.label2Properties2();
      case 23:
        return PaymentMethod.label3Properties();
      case 24:
        return PaymentMethod.label3Properties2();
      case 25:
        return PaymentMethod.horizontalArrangement1Width();
      case 26:
        return PaymentMethod.horizontalArrangement1Width2();
      case 27:
        return PaymentMethod.button1Properties();
      case 28:
        return PaymentMethod.button1Properties2();
      case 29:
        // Click handlers are instance methods, so button selectors 29, 34 and 39 depend on $main
        // just as the definition and initializer cases do.
        return this.$main.Button1$Click();
      case 30:
        return PaymentMethod.horizontalArrangement2Width();
      case 31:
        return PaymentMethod.horizontalArrangement2Width2();
      case 32:
        return PaymentMethod.button2Properties();
      case 33:
        return PaymentMethod.button2Properties2();
      case 34:
        return this.$main.Button2$Click();
      case 35:
        return PaymentMethod.horizontalArrangement3Width();
      case 36:
        return PaymentMethod.horizontalArrangement3Width2();
      case 37:
        return PaymentMethod.button3Properties();
      case 38:
        return PaymentMethod.button3Properties2();
      case 39:
        return this.$main.Button3$Click();
      case 40:
        return PaymentMethod.horizontalArrangement4Width();
      case 41:
        return PaymentMethod.horizontalArrangement4Width2();
      case 42:
        return PaymentMethod.label4Properties();
      case 43:
        return PaymentMethod.label4Properties2();
      case 44:
        return PaymentMethod.label5Properties();
      case 45:
        return PaymentMethod.label5Properties2();
      case 46:
        return PaymentMethod.horizontalArrangement5Width();
      case 47:
        return PaymentMethod.horizontalArrangement5Width2();
      case 48:
        return PaymentMethod.label6Properties();
      case 49:
        return PaymentMethod.label6Properties2();
      case 50:
        return PaymentMethod.label7Properties();
      case 51:
        return PaymentMethod.label7Properties2();
      }
    return super.apply0(proc);
  }

  /**
   * Accepts every selector from 15 to 51 without checks, because there are no arguments to test.
   * It records the procedure, sets pc to 0 and returns 0. Selectors outside that range, including
   * those served only by the other arities, go to super.match0.
   */
  public int match0 (ModuleMethod proc, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 15:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 16:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 17:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 18:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 19:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 20:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 21:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 22:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 23:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 24:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 25:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 26:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 27:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 28:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 29:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 30:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 31:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 32:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 33:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 34:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 35:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 36:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 37:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 38:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 39:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 40:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 41:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 42:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 43:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 44:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 45:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 46:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 47:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 48:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 49:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 50:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 51:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
    return super.match0(proc, ctx);
  }
}
