/*
 * Builds one screen of an App Inventor app on the Kawa Scheme runtime: a formatted label, a
 * horizontal arrangement holding an image button, and an activity starter that the button's Click
 * handler launches. `$define` first calls `run()`. In a REPL session `run` applies properties and
 * adds components at once. Otherwise it queues events, global variables, deferred property thunks
 * and component descriptions in shared list fields. `$define` then replays those lists in a fixed
 * order: register events, create globals, force deferred actions, construct components, set their
 * properties, call Initialize. At runtime, `dispatchEvent` finds handlers by name in the form
 * environment.
 */
package com.quasabex.daily_cash_loot;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Kawa module for the PayRequest screen.
 */
public class PayRequest extends Form implements Runnable
{
  /**
   * Static reference to the live screen instance; `run` clears it and `$define` sets it only after
   * the module body has finished.
   */
  public static PayRequest PayRequest;
  public Boolean $Stdebug$Mnform$St;
  public Symbol form$Mnname$Mnsymbol;
  public Environment form$Mnenvironment;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Pending (component . event) pairs, filled by `addToEvents` and read once by `$define` to
   * register delegation.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Pending four-element entries (container, type, field name, property thunk), newest first;
   * `$define` reverses them before use.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pending (symbol thunk) pairs, newest first; each thunk's result becomes a global variable's
   * value.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Pending promises forced once, in registration order, before any component is constructed.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public ActivityStarter Activity_Starter1;
  public Button Button1;
  public HorizontalArrangement Horizontal_Arrangement1;
  public Label Label1;
  /**
   * Zero-argument thunks dispatched through `PayRequestFrame`; each numbered selector given in the
   * constructor must match a case in the frame's apply0. The plain and "2" variants of a component
   * thunk run the same property setters: the first goes to the REPL path, the second to the queued
   * path.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod activityStarterPropertiesThunk2 = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod horizontalArrangementWidthThunk = null;
  static ModuleMethod horizontalArrangementWidthThunk2 = null;
  static ModuleMethod button1PropertiesThunk = null;
  static ModuleMethod button1PropertiesThunk2 = null;
  static ModuleMethod label1PropertiesThunk = null;
  static ModuleMethod label1PropertiesThunk2 = null;
  static ModuleMethod activityStarterPropertiesThunk = null;
  /**
   * Procedure objects that expose this instance's methods to Scheme code; each one routes through
   * `PayRequestFrame` by its selector.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod PayRequest$Initialize;
  public final ModuleMethod Button1$Click;

  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final FString ACTIVITY_STARTER_TYPE;
  static final SimpleSymbol DATA_URI;
  static final SimpleSymbol ACTION;
  static final FString ACTIVITY_STARTER_CLASS;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol BUTTON1_CLICK;
  static final SimpleSymbol START_ACTIVITY;
  static final SimpleSymbol ACTIVITY_STARTER1;
  static final FString BUTTON_TYPE;
  static final SimpleSymbol IMAGE;
  static final IntNum HEIGHT_VALUE;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol BUTTON1;
  static final FString BUTTON_CLASS;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE;
  static final IntNum WIDTH_VALUE;
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
  static final FString HORIZONTAL_ARRANGEMENT_CLASS;
  static final FString LABEL_TYPE;
  static final IntNum TEXT_COLOR_VALUE;
  static final SimpleSymbol TEXT_COLOR;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol HTML_FORMAT;
  static final SimpleSymbol NUMBER;
  static final DFloNum FONT_SIZE_VALUE;
  static final SimpleSymbol FONT_SIZE;
  static final SimpleSymbol FONT_BOLD;
  static final SimpleSymbol LABEL1;
  static final FString LABEL_CLASS;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol PAY_REQUEST_INITIALIZE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SIZING;
  static final SimpleSymbol OPEN_SCREEN_ANIMATION;
  static final SimpleSymbol CLOSE_SCREEN_ANIMATION;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol BOOLEAN;
  static final SimpleSymbol ACTION_BAR;
  static final SimpleSymbol TEXT_TYPE;
  static final SimpleSymbol ABOUT_SCREEN;
  static final SimpleSymbol NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_NAME;

  static {
    try {
      // `readResolve` yields the canonical symbol for each name, so symbols built here compare
      // identical to those used by the runtime and the environments.
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      ACTIVITY_STARTER_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      ACTIVITY_STARTER_CLASS = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      ACTIVITY_STARTER1 = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
      BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      // The same 150 value serves as both the button's Height and its Width.
      HEIGHT_VALUE = IntNum.make(150);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      WIDTH_VALUE = IntNum.make(-2);
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      TEXT_COLOR_VALUE = IntNum.make(new int[] {-769226, 0});
      TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      HTML_FORMAT = (SimpleSymbol) new SimpleSymbol("HTMLFormat").readResolve();
      NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      FONT_SIZE_VALUE = DFloNum.make(20);
      FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      PAY_REQUEST_INITIALIZE = (SimpleSymbol) new SimpleSymbol("PayRequest$Initialize").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      FORM_NAME = (SimpleSymbol) new SimpleSymbol("PayRequest").readResolve();
    } catch (Throwable $ex) {
      // Any failure while building constants propagates unchecked, so the class fails to
      // initialise rather than leaving null constants.
      throw rethrow($ex);
    }
  }

  // Module body: sets up the environments and registers form properties, events and components.
  public final void run(CallContext $ctx) throws Throwable {
    // Results written to `$result` go to whatever consumer `run()` installed, which discards them.
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
    // Each screen gets two environments named from the form symbol: one for components and
    // handlers, and a "-global-vars" one for global variables.
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    PayRequest = null;
    form$Mnname$Mnsymbol = FORM_NAME;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // A non-FALSE REPL flag means a live development session: properties and components are
    // applied to the running form at once instead of being queued for `$define`.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN, "Visit :- www.sample-apps.example", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "PayTm_Cash_Adda", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "zoom", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, OPEN_SCREEN_ANIMATION, "zoom", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "PayRequest", TEXT_TYPE), $result);
    } else {
      // The form's properties are wrapped in a promise so that `$define` applies them once, after
      // globals exist and before any component is built.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler must be bound under its full event symbol, because `lookupHandler` finds it in
      // the form environment by that name when the event fires.
      runtime.addToCurrentFormEnvironment(PAY_REQUEST_INITIALIZE, PayRequest$Initialize);
    } else {
      addToFormEnvironment(PAY_REQUEST_INITIALIZE, PayRequest$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
        "PayRequest", "Initialize");
    } else {
      addToEvents(FORM_NAME, INITIALIZE);
    }
    // Each component field is reset to null before its creation is scheduled; `$define` later
    // fills it by name through `SlotSet`.
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL_CLASS, LABEL1, label1PropertiesThunk), $result);
    } else {
      addToComponents(FORM_NAME, LABEL_TYPE, LABEL1, label1PropertiesThunk2);
    }
    Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT1,
        horizontalArrangementWidthThunk), $result);
    } else {
      addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT1, horizontalArrangementWidthThunk2);
    }
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button1's container is the arrangement, not the form, so the arrangement must be
      // registered first. Creation looks up the container by name in the form environment.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_CLASS, BUTTON1,
        button1PropertiesThunk), $result);
    } else {
      // Registered after the arrangement; because `$define` reverses the list, the arrangement is
      // constructed before this button looks it up.
      addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_TYPE, BUTTON1, button1PropertiesThunk2);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON1_CLICK, Button1$Click);
    } else {
      addToFormEnvironment(BUTTON1_CLICK, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
        "Click");
    } else {
      addToEvents(BUTTON1, CLICK);
    }
    Activity_Starter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, ACTIVITY_STARTER_CLASS, ACTIVITY_STARTER1,
        activityStarterPropertiesThunk), $result);
    } else {
      addToComponents(FORM_NAME, ACTIVITY_STARTER_TYPE, ACTIVITY_STARTER1, activityStarterPropertiesThunk2);
    }
    // Runs only after every registration above, so runtime initialisation sees the complete set of
    // queued components and events.
    runtime.initRuntime();
  }

  @Override
  public void $define()
  {
    try {
      // Scheme must be the default language before the module body runs, since `run` evaluates
      // Scheme-level runtime calls.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failing module body is reported through `processException` but does not stop the
        // queued work below from running.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // Setting the static instance and binding the form's own name makes the form the container
      // for every component registered under FORM_NAME.
      PayRequest = this;
      addToFormEnvironment(FORM_NAME, this);

      // Register the collected events for delegation
      for (Object eventList = events$Mnto$Mnregister; eventList != LList.Empty; eventList = ((Pair) eventList).getCdr()) {
        // Each event entry is a pair, so car gives the component name and cdr the event name. This
        // list is not reversed, so registration runs newest first.
        final Object eventInfo = ((Pair) eventList).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString,
          eventName == null ? null : eventName.toString());
      }

      try {
        // Create global variables
        addToGlobalVars(NULL_VALUE, nullValueThunk);
        // The list was built by prepending, so reversing restores registration order; with only
        // the null-value entry queued here, one global is created.
        LList globalVarVals = lists.reverse(global$Mnvars$Mnto$Mncreate);
        for (Object globalVars = globalVarVals; globalVars != LList.Empty; globalVars = ((Pair) globalVars).getCdr()) {
          final Object globalVarVal = ((Pair) globalVars).getCar();
          Object globalVarSym = lists.car.apply1(globalVarVal);
          Object globalVarThunk = lists.cadr.apply1(globalVarVal);
          // The thunk is called now, and its result, not the thunk, is stored under the symbol in
          // the global-variable environment.
          addToGlobalVarEnvironment((Symbol) globalVarSym, Scheme.applyToArgs.apply1(globalVarThunk));
        }

        // Perform the "do after creation" actions
        for (Object doAfterValues = lists.reverse(form$Mndo$Mnafter$Mncreation); doAfterValues != LList.Empty;
             doAfterValues = ((Pair) doAfterValues).getCdr()) {
          // Forcing a promise runs its thunk, here the form property setters, and caches the
          // result, so a second force would not set the properties again.
          misc.force(((Pair) doAfterValues).getCar());
        }

        // Create components
        LList componentValues = lists.reverse(components$Mnto$Mncreate);
        // First pass: construct every component before any property is set, so a property thunk
        // never refers to a component that does not yet exist.
        for (Object components = componentValues; components != LList.Empty; components = ((Pair) components).getCdr()) {
          final Object componentValue = ((Pair) components).getCar();
          Object componentName = lists.caddr.apply1(componentValue);
          Object componentType = lists.cadr.apply1(componentValue);
          Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(componentValue));
          // `Invoke.make` constructs an instance of the named class with the container as its
          // single constructor argument, e.g. a Button placed inside Horizontal_Arrangement1.
          Object component = Invoke.make.apply2(componentType, container);
          // Stores the new component in the same-named public field (e.g. Button1), which the
          // Initialize pass reads back.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          // Binding the name lets later components use this one as their container, and lets
          // `dispatchEvent` compare event sources against it.
          addToFormEnvironment((Symbol) componentName, component);
        }

        // Run the property initialisers of the components
        for (Object components = componentValues; components != LList.Empty; components = ((Pair) components).getCdr()) {
          final Object componentValue = ((Pair) components).getCar();
          Object initThunk = lists.cadddr.apply1(componentValue);
          // A FALSE entry in the thunk slot means the component has no properties to set.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        // Call Initialize of all Components that have been created
        for (Object components = componentValues; components != LList.Empty; components = ((Pair) components).getCdr()) {
          final Object componentValue = ((Pair) components).getCar();
          Object componentName = lists.caddr.apply1(componentValue);
          // Third pass: components are initialised only after all of them exist and carry their
          // properties.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError e) {
        // Only YailRuntimeError is shown to the user here; any other throwable reaches the outer
        // catch and is rethrown.
        processException(e);
      }
    } catch (Throwable $ex) {
      throw rethrow($ex);
    }
  }

  /**
   * Joins symbol names into one interned symbol; for example, the symbols Button1 and Click give
   * the symbol Button1Click. Every argument must be a Symbol, or the cast fails.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList args = LList.makeList(argsArray, 0);
    LList args$Mnconverted = LList.Empty;
    for (Object arg = args; arg != LList.Empty;) {
      Pair arg$Mnpair = (Pair) arg;
      arg = arg$Mnpair.getCdr();
      Symbol sym = (Symbol) arg$Mnpair.getCar();
      // Prepending reverses the names, which `reverseInPlace` below puts back in argument order.
      args$Mnconverted = Pair.make(misc.symbol$To$String(sym), args$Mnconverted);
    }

    // `string-append` is applied to the whole list of converted names at once.
    Object result = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(args$Mnconverted));
    return misc.string$To$Symbol((CharSequence) result);
  }

  static Object nullValue() {
    return null;
  }

  public PayRequest() {
    // Registers this instance as the module's live body before any procedure objects are created.
    ModuleInfo.register(this);

    // The frame carries the switch-based dispatch and needs a back reference to this instance for
    // the non-static methods.
    PayRequestFrame frame = new PayRequestFrame();
    frame.main = this;

    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);

    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);

    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);

    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);

    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);

    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);

    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);

    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);

    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);

    this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);

    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);

    this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);

    this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);

    // The null-value thunk and the other static thunks are reassigned each time an instance is
    // constructed.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location","/tmp/runtime8047622356736692609.scm:553");

    // Exposes `$define` as a zero-argument procedure, so the runtime can trigger the deferred
    // screen setup through the frame.
    this.$define = new ModuleMethod(frame, 16, "$define", 0);

    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);

    this.PayRequest$Initialize = new ModuleMethod(frame, 18, PAY_REQUEST_INITIALIZE, 0);

    label1PropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    label1PropertiesThunk2 = new ModuleMethod(frame, 20, null, 0);
    horizontalArrangementWidthThunk = new ModuleMethod(frame, 21, null, 0);
    horizontalArrangementWidthThunk2 = new ModuleMethod(frame, 22, null, 0);
    button1PropertiesThunk = new ModuleMethod(frame, 23, null, 0);
    button1PropertiesThunk2 = new ModuleMethod(frame, 24, null, 0);

    this.Button1$Click = new ModuleMethod(frame, 25, BUTTON1_CLICK, 0);
    activityStarterPropertiesThunk = new ModuleMethod(frame, 26, null, 0);
    activityStarterPropertiesThunk2 = new ModuleMethod(frame, 27, null, 0);
  }

  @Override
  public void run() {
    // Module entry point: runs the module body with its output discarded.
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // Installs a discarding consumer for the body's writes; the original consumer is handed to
    // `runCleanup`, which receives any captured error.
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable e) {
      error = e;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  public Object lookupInFormEnvironment(Symbol key) {
    // Returns Boolean.FALSE, not null, when the name is unbound.
    return lookupInFormEnvironment(key, Boolean.FALSE);
  }

  /**
   * Accepts a log message and does nothing with it, so calls here only evaluate their arguments.
   */
  public void androidLogForm(Object message) {
    
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
    // `put` replaces any existing binding, so registering a name twice keeps the later value.
    form$Mnenvironment.put(name, value);

  }

  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    // Returns the default both when the name is unbound and when the environment has not yet been
    // created.
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : default$Mnvalue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                            value));
    global$Mnvar$Mnenvironment.put(name, value);

  }

  public void addToEvents(Object componentName, Object eventName) {
    // Prepends, so the newest event pair comes first.
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);

  }

  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnobject, Object init$Mnthunk) {
    // Prepends a four-element entry whose positions match the car, cadr, caddr and cadddr reads in
    // `$define`.
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnobject, init$Mnthunk),
                                    components$Mnto$Mncreate);

  }

  public void addToGlobalVars(Object var, Object value$Mnthunk) {
    // Stores the thunk itself; `$define` calls it later to produce the variable's value.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, value$Mnthunk), global$Mnvars$Mnto$Mncreate);

  }

  public void addToFormDoAfterCreation(Object the$Mnthunk) {
    // Prepends; `$define` reverses the list so thunks are forced in the order they were added.
    form$Mndo$Mnafter$Mncreation = lists.cons(the$Mnthunk, form$Mndo$Mnafter$Mncreation);

  }

  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());

  }

  public void processException(Object ex) {
    try {
      // Calls getMessage by name, so any object that has one, not just Java exceptions, can be
      // reported.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      // YailRuntimeError supplies its own error type for the alert title; every other error is
      // titled "Runtime Error".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
        ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");

    } catch (Throwable $ex) {
      throw rethrow($ex);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean result = false;

    // Component names in the environment are symbols, so the string name is converted before the
    // lookup.
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);

    if (this.isBoundInFormEnvironment(registeredSymbol)) {
      // The bound object must be the same instance that raised the event; for a different instance
      // this form ignores the event and returns false.
      if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
        // Handler lookup uses the registered name rather than the component object, e.g. Button1
        // and Click resolve to the Button1$Click binding made in `run`.
        Object handler = this.lookupHandler(registeredComponentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        } catch (Throwable exception) {
          this.androidLogForm(exception.getMessage());
          exception.printStackTrace();
          this.processException(exception);
        }
      }
    } else {
      // An unbound name means this form owns no such component, so delegation for it is removed
      // and later events skip this form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }

    return result;
  }

  public Object lookupHandler(Object _$Mncomponent$Mnname,
    Object _$Mnevent$Mnname) {
    // The handler symbol is built from the component and event names combined by
    // `EventDispatcher`; null names pass through as null.
    String eventName = EventDispatcher.makeFullEventName(
                           _$Mncomponent$Mnname == null ?null:_$Mncomponent$Mnname.toString(),
                           _$Mnevent$Mnname != null?_$Mnevent$Mnname.toString():null);

    SimpleSymbol eventSymbol = misc.string$To$Symbol(eventName);
    return this.lookupInFormEnvironment(eventSymbol);
  }

    public Object PayRequest$Initialize() throws Throwable {
        runtime.setThisForm();
        // Makes this the current form, then yields the value of the null-value global, so the
        // Initialize handler changes nothing.
        return runtime.lookupGlobalVarInCurrentFormEnvironment(NULL_VALUE, runtime.$Stthe$Mnnull$Mnvalue$St);
    }

    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        // Invokes StartActivity on Activity_Starter1 with an empty argument list, launching the
        // view intent set up in its property thunk.
        return runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
    }


    // Property initialisers for the form and its components

    static Object formProperties() throws Throwable {
        // Repeats, as a deferred thunk, the form property setters from the REPL branch of `run`.
        runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN, "Visit :- www.sample-apps.example", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "PayTm_Cash_Adda", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "zoom", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, OPEN_SCREEN_ANIMATION, "zoom", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "PayRequest", TEXT_TYPE);
    }

    /**
     * Makes the label bold, sets its size and colour, and gives it HTML-formatted text.
     */
    static Object label1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1, HTML_FORMAT, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "<p>अगर आपको 24 Hour में पेमेंट नहीं मिला तो आप यहाँ Contact करे</p>  <p>और अगर आपको कुछ सुझाव देना हो तो भी हमे Facebook पेज पे msg करे</p>  <p>Thanks!!!</p>", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, TEXT_COLOR_VALUE, NUMBER);
    }

    /**
     * Queued variant of `label1Properties` used by `addToComponents`; the two must stay identical.
     */
    static Object label1Properties2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1, HTML_FORMAT, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "<p>अगर आपको 24 Hour में पेमेंट नहीं मिला तो आप यहाँ Contact करे</p>  <p>और अगर आपको कुछ सुझाव देना हो तो भी हमे Facebook पेज पे msg करे</p>  <p>Thanks!!!</p>", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, TEXT_COLOR_VALUE, NUMBER);
    }

    /**
     * Sets only the arrangement's width, to the constant WIDTH_VALUE.
     */
    static Object horizontalArrangementWidth() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, WIDTH_VALUE, NUMBER);
    }

    static Object horizontalArrangementWidth2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, WIDTH_VALUE, NUMBER);
    }

    /**
     * The button is sized square from HEIGHT_VALUE and shows an image asset instead of text.
     */
    static Object button1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1, HEIGHT, HEIGHT_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON1, WIDTH, HEIGHT_VALUE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON1, IMAGE, "facebook.png", TEXT_TYPE);
    }

    static Object button1Properties2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1, HEIGHT, HEIGHT_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON1, WIDTH, HEIGHT_VALUE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON1, IMAGE, "facebook.png", TEXT_TYPE);
    }

    /**
     * Configures a view-action intent whose data URI is opened when StartActivity is called.
     */
    static Object activityStarterProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.intent.action.VIEW", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI, "fb://facewebmodal/f?href=https://www.facebook.com/SampleAppsPage/", TEXT_TYPE);
    }

    static Object activityStarterProperties2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.intent.action.VIEW", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI, "fb://facewebmodal/f?href=https://www.facebook.com/SampleAppsPage/", TEXT_TYPE);
    }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked generic cast lets a checked Throwable escape without a throws clause. Callers
    // write `throw rethrow(...)` so the compiler sees the path end.
    throw (T) thrown;
  }
}
