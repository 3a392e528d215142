/*
 * Dispatches the PayRequest procedure objects by their numeric selector. A Kawa call first goes to
 * a `match` method for its argument count, which checks argument types, stores the arguments in
 * the CallContext and records the procedure. The matching `apply` method then forwards to the
 * PayRequest instance in `main` or to one of its static thunks. `main` must be set by the
 * PayRequest constructor before any instance method is dispatched.
 */
package com.quasabex.daily_cash_loot;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class PayRequestFrame extends ModuleBody
{
  /**
   * Back reference to the screen whose instance methods the selectors invoke; it stays null until
   * the PayRequest constructor assigns it.
   */
  PayRequest main;

  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
      {
        // Each zero-argument selector is accepted with any context; pc records that no argument
        // values were stored.
        case 15:
          context.proc = method;
          context.pc = 0;
          return 0;
        case 16:
          context.proc = method;
          context.pc = 0;
          return 0;
        case 17:
          context.proc = method;
          context.pc = 0;
          return 0;
        case 18:
          context.proc = method;
          context.pc = 0;
          return 0;
        case 19:
          context.proc = method;
          context.pc = 0;
          return 0;
        case 20:
          context.proc = method;
          context.pc = 0;
          return 0;
        case 21:
          context.proc = method;
          context.pc = 0;
          return 0;
        case 22:
          context.proc = method;
          context.pc = 0;
          return 0;
        case 23:
          context.proc = method;
          context.pc = 0;
          return 0;
        case 24:
          context.proc = method;
          context.pc = 0;
          return 0;
        case 25:
          context.proc = method;
          context.pc = 0;
          return 0;
        case 26:
          context.proc = method;
          context.pc = 0;
          return 0;
        case 27:
          context.proc = method;
          context.pc = 0;
          return 0;
      }
    return super.match0(method, context);
  }



  @Override
  public int match1(ModuleMethod method, Object arg1, CallContext context)
  {
    switch (method.selector)
      {
        // Selectors 1, 10, 11 and 12 accept any single argument; pc = 1 records one stored value.
        case 1:
          context.value1 = arg1;
          context.proc = method;
          context.pc = 1;
          return 0;
        // Selector 3 is accepted here with one argument and in `match2` with two, matching the two
        // `lookupInFormEnvironment` overloads.
        case 3:
          if (arg1 instanceof Symbol){
            context.value1 = arg1;
            context.proc = method;
            context.pc = 1;
            return 0;
          }
          // A non-Symbol argument is rejected with a negative code instead of 0, so `apply1`'s
          // cast to Symbol is never reached.
          return -786431;
        case 5:
          if (arg1 instanceof Symbol){
            context.value1 = arg1;
            context.proc = method;
            context.pc = 1;
            return 0;
          }
          return -786431;
        case 10:
          context.value1 = arg1;
          context.proc = method;
          context.pc = 1;
          return 0;
        case 11:
          context.value1 = arg1;
          context.proc = method;
          context.pc = 1;
          return 0;
        case 12:
          context.value1 = arg1;
          context.proc = method;
          context.pc = 1;
          return 0;
      }
    return super.match1(method, arg1, context);
  }

  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
      {
        case 2:
          // Selectors 2, 3 and 6 require a Symbol name first; their second argument may be any
          // value.
          if (arg1 instanceof Symbol){
            context.value1 = arg1;
            context.value2 = arg2;
            context.proc = method;
            context.pc = 2;
            return 0;
          }
          return -786431;
        case 3:
          if (arg1 instanceof Symbol){
            context.value1 = arg1;
            context.value2 = arg2;
            context.proc = method;
            context.pc = 2;
            return 0;
          }
          return -786431;
        case 6:
          if (arg1 instanceof Symbol){
            context.value1 = arg1;
            context.value2 = arg2;
            context.proc = method;
            context.pc = 2;
            return 0;
          }
          return -786431;
        case 7:
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          return 0;
        // Selector 9 stores the thunk unchecked, since the queued global is only called later in
        // `$define`.
        case 9:
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          return 0;
        case 14:
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          return 0;
      }
    return super.match2(method, arg1, arg2, context);
  }

  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
      {
        case 8:
          context.value1 = arg1;
          context.value2 = arg2;
          context.value3 = arg3;
          context.value4 = arg4;
          context.proc = method;
          context.pc = 4;
          return 0;
        case 13:
          // Arguments are checked in order, and each failing position gets its own negative code,
          // from -786431 for the first through -786428 for the fourth.
          if (arg1 instanceof Component){
            context.value1 = arg1;
            if (arg2 instanceof String){
              context.value2 = arg2;
              if (arg3 instanceof String){
                context.value3 = arg3;
                if (arg4 instanceof Object[]){
                  context.value4 = arg4;
                  context.proc = method;
                  context.pc = 4;
                  return 0;
                }
                return -786428;
              }
              return -786429;
            }
            return -786430;
          }
          return -786431;
      }
    return super.match4(method, arg1, arg2, arg3, arg4, context);
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
      {

        case 15:
          return PayRequest.nullValue();
        case 16:
          // `$define` returns nothing, so the call yields `Values.empty`, meaning no values.
          main.$define();
          return Values.empty;
        case 17:
          return PayRequest.formProperties();
        case 18:
          // Selectors 18 and 25 are the event handlers bound in the form environment;
          // `dispatchEvent` reaches them through these cases.
          return main.PayRequest$Initialize();
        case 19:
          return PayRequest.label1Properties();
        case 20:
          return PayRequest.label1Properties2();
        case 21:
          return PayRequest.horizontalArrangementWidth();
        case 22:
          return PayRequest.horizontalArrangementWidth2();
        case 23:
          return PayRequest.button1Properties();
        case 24:
          return PayRequest.button1Properties2();
        case 25:
          return main.Button1$Click();
        case 26:
          return PayRequest.activityStarterProperties();
        case 27:
          return PayRequest.activityStarterProperties2();
      }
    // An unknown selector falls back to ModuleBody's default handling.
    return super.apply0(method);
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    switch (method.selector)
      {
        case 1:
          main.androidLogForm(arg1);
          return Values.empty;
        case 3:
          return main.lookupInFormEnvironment((Symbol) arg1);
        case 5:
          // Converts the Java boolean into the Boolean objects that Scheme code tests against.
          return main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
        case 10:
          main.addToFormDoAfterCreation(arg1);
          return Values.empty;
        case 11:
          main.sendError(arg1);
          return Values.empty;
        case 12:
          main.processException(arg1);
          return Values.empty;
      }
    return super.apply1(method, arg1);
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
      {
        case 2:
          // The casts here depend on `match2` having rejected a non-Symbol first argument for
          // selectors 2, 3 and 6.
          main.addToFormEnvironment((Symbol) arg1, arg2);
          return Values.empty;
        case 3:
          return main.lookupInFormEnvironment((Symbol) arg1, arg2);
        case 6:
          main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
          return Values.empty;
        case 7:
          main.addToEvents(arg1, arg2);
          return Values.empty;
        case 9:
          main.addToGlobalVars(arg1, arg2);
          return Values.empty;
        case 14:
          return main.lookupHandler(arg1, arg2);
      }
    return super.apply2(method, arg1, arg2);
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
      {
        case 8:
          main.addToComponents(arg1, arg2, arg3, arg4);
          return Values.empty;
        case 13:
          // The casts are guarded by the four type checks in `match4`; the boolean result is boxed
          // for the Scheme caller.
          return (main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE);
      }
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }
}
