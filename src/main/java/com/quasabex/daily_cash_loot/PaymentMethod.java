/*
 * Builds one App Inventor screen as a Kawa module: three labels, three rows that each hold one
 * button, and two rows of two labels, where every button opens the PayRequest screen. run() walks
 * the screen description once. When runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not Boolean.FALSE it
 * applies each step at once; otherwise it queues events, components and form properties on lists
 * and binds handlers straight into the form environment. $define() calls run() and then drains
 * those lists in a fixed order: events, global variables, deferred form properties, component
 * creation, component properties and Initialize calls. Components and handlers share the form
 * environment, keyed by interned symbols, which dispatchEvent and lookupHandler read whenever an
 * event fires.
 */
package com.quasabex.daily_cash_loot;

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
 * Kawa module for the PaymentMethod screen, the app's first screen. Its three buttons each open the
 * PayRequest screen.
 */
public class PaymentMethod extends Form implements Runnable
{
  /**
   * Holds the live form. run() clears it to null and $define() assigns this only after run()
   * returns, so it stays null for as long as the module body is running.
   */
  public static PaymentMethod PaymentMethod;
  public Boolean $Stdebug$Mnform$St;
  /**
   * run() sets this to the PaymentMethod symbol, the same symbol used as the container of
   * top-level components and as the key the form binds itself under.
   */
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Maps symbols to the form itself, to every created component and to each event handler. run()
   * creates it, and lookupInFormEnvironment returns its default value until then.
   */
  public Environment form$Mnenvironment;
  /**
   * Named by appending -global-vars to the form name. $define() stores each global variable's
   * computed value here, and in this screen only the null-value entry is queued.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Each queue below is built by consing at the front, so it holds entries newest first. $define()
   * reverses every queue except the event queue, which it walks as it stands.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * These fields start null in run() and are filled reflectively by $define(), which sets the
   * field whose name equals the component symbol, so a field and its symbol must keep the same
   * name.
   */
  public Button Button1;
  public Button Button2;
  public Button Button3;
  /**
   * The first three rows each hold one button; the fourth and fifth each hold two labels.
   */
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public HorizontalArrangement HorizontalArrangement4;
  public HorizontalArrangement HorizontalArrangement5;
  /**
   * Label1 to Label3 sit directly on the form; Label4 and Label5 are in HorizontalArrangement4,
   * and Label6 and Label7 in HorizontalArrangement5.
   */
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  public Label Label5;
  public Label Label6;
  public Label Label7;
  /**
   * Thunks, created in the constructor: nullValueThunk gives the null value, formPropertiesThunk
   * sets the form's properties, and each component has a pair with identical bodies, the first for
   * the REPL path and the second for the deferred path.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * On the deferred path run() wraps this in a Promise so that $define() can force it once; on the
   * REPL path the same seven properties are set inline instead.
   */
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod label1PropertiesThunk = null;
  static ModuleMethod label1PropertiesThunk2 = null;
  static ModuleMethod label2PropertiesThunk = null;
  static ModuleMethod label2PropertiesThunk2 = null;
  static ModuleMethod label3PropertiesThunk = null;
  static ModuleMethod label3PropertiesThunk2 = null;
  /**
   * Width thunks set only the Width property of their arrangement, each to the shared WIDTH_VALUE.
   */
  static ModuleMethod horizontalArrangement1WidthThunk = null;
  static ModuleMethod horizontalArrangement1WidthThunk2 = null;
  static ModuleMethod button1PropertiesThunk = null;
  static ModuleMethod button1PropertiesThunk2 = null;
  static ModuleMethod horizontalArrangement2WidthThunk = null;
  static ModuleMethod horizontalArrangement2WidthThunk2 = null;
  static ModuleMethod button2PropertiesThunk = null;
  static ModuleMethod button2PropertiesThunk2 = null;
  static ModuleMethod horizontalArrangement3WidthThunk = null;
  static ModuleMethod horizontalArrangement3WidthThunk2 = null;
  static ModuleMethod button3PropertiesThunk = null;
  static ModuleMethod button3PropertiesThunk2 = null;
  static ModuleMethod horizontalArrangement4WidthThunk = null;
  static ModuleMethod horizontalArrangement4WidthThunk2 = null;
  static ModuleMethod label4PropertiesThunk = null;
  static ModuleMethod label4PropertiesThunk2 = null;
  static ModuleMethod label5PropertiesThunk = null;
  static ModuleMethod label5PropertiesThunk2 = null;
  static ModuleMethod horizontalArrangement5WidthThunk = null;
  static ModuleMethod horizontalArrangement5WidthThunk2 = null;
  static ModuleMethod label6PropertiesThunk = null;
  static ModuleMethod label6PropertiesThunk2 = null;
  static ModuleMethod label7PropertiesThunk = null;
  static ModuleMethod label7PropertiesThunk2 = null;
  // Each selector number below must match a case in PaymentMethod$frame.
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
  public final ModuleMethod PaymentMethod$Initialize;
  /**
   * The click handlers are kept as procedures so that run() can bind them under names such as
   * Button1$Click, the same names lookupHandler rebuilds from a component name and an event name.
   */
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod Button3$Click;

  /**
   * These interned symbols serve three purposes: names of the runtime procedures, keys in the form
   * environment, and the component, property and type arguments of
   * runtime.setAndCoerceProperty$Ex.
   */
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol LOOKUP_HANDLER;
  /**
   * CLICK and INITIALIZE are the bare event names queued with a component. BUTTON1_CLICK and the
   * like are the full handler names bound in the form environment.
   */
  static final SimpleSymbol CLICK;
  static final SimpleSymbol BUTTON1_CLICK;
  static final SimpleSymbol BUTTON2_CLICK;
  static final SimpleSymbol BUTTON3_CLICK;
  static final SimpleSymbol LABEL1;
  static final SimpleSymbol LABEL2;
  static final SimpleSymbol LABEL3;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
  static final SimpleSymbol BUTTON1;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
  static final SimpleSymbol BUTTON2;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
  static final SimpleSymbol BUTTON3;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT4;
  static final SimpleSymbol LABEL4;
  static final SimpleSymbol LABEL5;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT5;
  static final SimpleSymbol LABEL6;
  static final SimpleSymbol LABEL7;
  /**
   * WIDTH, TEXT, FONT_SIZE and FONT_BOLD are component properties; TITLE through ABOUT_SCREEN
   * below are properties of the form itself.
   */
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol NUMBER;
  static final SimpleSymbol FONT_SIZE;
  static final SimpleSymbol FONT_BOLD;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol PAYMENT_METHOD_INITIALIZE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SIZING;
  static final SimpleSymbol OPEN_SCREEN_ANIMATION;
  static final SimpleSymbol CLOSE_SCREEN_ANIMATION;
  static final SimpleSymbol APP_NAME;
  /**
   * BOOLEAN, TEXT_TYPE and NUMBER are the coercion types passed as the last argument of each
   * property set.
   */
  static final SimpleSymbol BOOLEAN;
  static final SimpleSymbol ACTION_BAR;
  static final SimpleSymbol TEXT_TYPE;
  static final SimpleSymbol ABOUT_SCREEN;
  static final SimpleSymbol NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_NAME;
  /**
   * Each TYPE and CLASS pair holds the same class name. The TYPE string goes into the deferred
   * component queue and is later given to Invoke.make, while the CLASS string goes to
   * runtime.addComponentWithinRepl.
   */
  static final FString LABEL_TYPE;
  static final FString LABEL_CLASS;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT_CLASS;
  static final FString BUTTON_TYPE;
  static final FString BUTTON_CLASS;
  /**
   * WIDTH_VALUE is the single Width given to all five arrangements, and FONT_SIZE_VALUE is used
   * only by Label1.
   */
  static final IntNum WIDTH_VALUE;
  static final DFloNum FONT_SIZE_VALUE;

  static {
    // readResolve interns each symbol, so these compare by identity with others of the same name.
    try {
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      BUTTON2_CLICK = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      BUTTON3_CLICK = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
      LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      BUTTON2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      BUTTON3 = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
      HORIZONTAL_ARRANGEMENT4 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement4").readResolve();
      LABEL4 = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      LABEL5 = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
      HORIZONTAL_ARRANGEMENT5 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement5").readResolve();
      LABEL6 = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
      LABEL7 = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      PAYMENT_METHOD_INITIALIZE = (SimpleSymbol) new SimpleSymbol("PaymentMethod$Initialize").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      // Symbol of the null-value global, which Initialize reads back through the runtime's global
      // lookup.
      NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // The form's own name, used to derive both environment names, as the container of top-level
      // components and as the key the form binds itself under.
      FORM_NAME = (SimpleSymbol) new SimpleSymbol("PaymentMethod").readResolve();
      LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      WIDTH_VALUE = IntNum.make(-2);
      FONT_SIZE_VALUE = DFloNum.make(20);
    } catch (Throwable $ex) {
      // A failure here is rethrown unchecked, so class initialisation fails instead of leaving any
      // of these constants null.
      throw rethrow($ex);
    }
  }

  // Module body: sets up the environments and registers form properties, events and components.
  public final void run(CallContext $ctx) throws Throwable {
    // Only the REPL branches write values to this consumer; the deferred branches produce no
    // output here.
    Consumer $result = $ctx.consumer;
    // Runs the runtime module body before any of its members are read below.
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment gets the plain form name, PaymentMethod, and the global environment
    // below gets PaymentMethod-global-vars from the string append.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and reassigned by $define() once this method returns.
    PaymentMethod = null;
    form$Mnname$Mnsymbol = FORM_NAME;
    // Assigning empty lists means that a repeated run() starts fresh rather than adding to entries
    // left from an earlier call.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Every step below tests the same flag. When it is anything other than Boolean.FALSE, the
    // screen is built inside the REPL and each step acts at once; otherwise the step is queued or
    // bound for $define() to finish.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN, "Visit :- www.sample-apps.example", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "PayTm_Cash_Adda", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "zoom", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, OPEN_SCREEN_ANIMATION, "zoom", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
      // Only the Title call's result is written out, as the value of the whole property block.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "PaymentMethod", TEXT_TYPE), $result);
    } else {
      // The Promise delays the form properties until $define() forces it, which happens after
      // global variables are created and before any component exists.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the Initialize handler under PaymentMethod$Initialize, the name lookupHandler
      // rebuilds from PaymentMethod and Initialize.
      runtime.addToCurrentFormEnvironment(PAYMENT_METHOD_INITIALIZE, PaymentMethod$Initialize);
    } else {
      addToFormEnvironment(PAYMENT_METHOD_INITIALIZE, PaymentMethod$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "PaymentMethod", "Initialize");
    } else {
      // Queues the (PaymentMethod . Initialize) pair, which $define() later passes to
      // registerEventForDelegation.
      addToEvents(FORM_NAME, INITIALIZE);
    }
    // Components are queued parent first, since $define looks up each container as it creates them.
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the component is added at once together with its property thunk, and the value
      // returned goes to the consumer.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL_CLASS, LABEL1, label1PropertiesThunk), $result);
    } else {
      // On this path the component is only queued. $define() creates it later by passing
      // LABEL_TYPE and the looked-up form to Invoke.make.
      addToComponents(FORM_NAME, LABEL_TYPE, LABEL1, label1PropertiesThunk2);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL_CLASS, LABEL2, label2PropertiesThunk), $result);
    } else {
      addToComponents(FORM_NAME, LABEL_TYPE, LABEL2, label2PropertiesThunk2);
    }
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL_CLASS, LABEL3, label3PropertiesThunk), $result);
    } else {
      addToComponents(FORM_NAME, LABEL_TYPE, LABEL3, label3PropertiesThunk2);
    }
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1WidthThunk), $result);
    } else {
      addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1WidthThunk2);
    }
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button1's container is HorizontalArrangement1, not the form, so HorizontalArrangement1 has
      // to be queued before it.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_CLASS, BUTTON1, button1PropertiesThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_TYPE, BUTTON1, button1PropertiesThunk2);
    }
    // Binds Button1$Click in the form environment, where lookupHandler finds it when Button1 fires
    // Click.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON1_CLICK, Button1$Click);
    } else {
      addToFormEnvironment(BUTTON1_CLICK, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      // Queues (Button1 . Click); on this path the event reaches the dispatcher only when
      // $define() walks the event queue.
      addToEvents(BUTTON1, CLICK);
    }
    HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2WidthThunk), $result);
    } else {
      addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2WidthThunk2);
    }
    Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, BUTTON_CLASS, BUTTON2, button2PropertiesThunk), $result);
    } else {
      // Same pattern as Button1: the button goes into its own row, followed by its handler binding
      // and its Click event.
      addToComponents(HORIZONTAL_ARRANGEMENT2, BUTTON_TYPE, BUTTON2, button2PropertiesThunk2);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON2_CLICK, Button2$Click);
    } else {
      addToFormEnvironment(BUTTON2_CLICK, Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
    } else {
      addToEvents(BUTTON2, CLICK);
    }
    HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3WidthThunk), $result);
    } else {
      addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3WidthThunk2);
    }
    Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, BUTTON_CLASS, BUTTON3, button3PropertiesThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3, BUTTON_TYPE, BUTTON3, button3PropertiesThunk2);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON3_CLICK, Button3$Click);
    } else {
      addToFormEnvironment(BUTTON3_CLICK, Button3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "Click");
    } else {
      addToEvents(BUTTON3, CLICK);
    }
    HorizontalArrangement4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT4, horizontalArrangement4WidthThunk), $result);
    } else {
      addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT4, horizontalArrangement4WidthThunk2);
    }
    Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Label4 and Label5 share HorizontalArrangement4; after the reversal in $define() they are
      // created, and their properties set, in this order.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, LABEL_CLASS, LABEL4, label4PropertiesThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT4, LABEL_TYPE, LABEL4, label4PropertiesThunk2);
    }
    Label5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, LABEL_CLASS, LABEL5, label5PropertiesThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT4, LABEL_TYPE, LABEL5, label5PropertiesThunk2);
    }
    HorizontalArrangement5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT5, horizontalArrangement5WidthThunk), $result);
    } else {
      addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT5, horizontalArrangement5WidthThunk2);
    }
    Label6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT5, LABEL_CLASS, LABEL6, label6PropertiesThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT5, LABEL_TYPE, LABEL6, label6PropertiesThunk2);
    }
    Label7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT5, LABEL_CLASS, LABEL7, label7PropertiesThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT5, LABEL_TYPE, LABEL7, label7PropertiesThunk2);
    }
    // Runs after every component, handler and event of this screen has been added or queued.
    runtime.initRuntime();
  }

  @Override
  public void $define()
  {
    // Builds the form from the lists run() filled: it registers events, creates globals, forces
    // deferred properties, then handles components in three passes.
    try {
      // Makes Scheme the default Kawa language before the module body runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception escaping run() is logged and shown through processException, and $define()
        // then goes on with whatever run() had queued before it failed.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // Assigned only after run(), since run() itself clears the field.
      PaymentMethod = this;
      // Binding the form under its own name lets components whose container is PaymentMethod find
      // this instance in the creation loop.
      addToFormEnvironment(FORM_NAME, this);

      // Register the collected events for delegation
      for (Object eventList = events$Mnto$Mnregister; eventList != LList.Empty; eventList = ((Pair) eventList).getCdr()) {
        // The event queue is walked without reversal, so registration runs newest first: Button3
        // Click, Button2 Click, Button1 Click, then PaymentMethod Initialize.
        final Object eventInfo = ((Pair) eventList).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        // Both symbols become plain strings because registerEventForDelegation takes names, and
        // dispatchEvent later gets them back as registeredComponentName and eventName.
        String componentNameString = componentName == null ? null : componentName.toString();
        // Applied to a dotted pair, cdr gives the event symbol itself rather than a list.
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString,
          eventName == null ? null : eventName.toString());
      }

      // The null-value entry is queued after everything run() queued, so it comes last after the
      // reversal. run() queues no other globals in this screen, so it is the only entry.
      try {
        // Create global variables
        addToGlobalVars(NULL_VALUE, nullValueThunk);
        // Reversing restores registration order. Each entry is (symbol thunk), and the thunk's
        // result becomes the variable's value.
        LList globalVarVals = lists.reverse(global$Mnvars$Mnto$Mncreate);
        for (Object globalVars = globalVarVals; globalVars != LList.Empty; globalVars = ((Pair) globalVars).getCdr()) {
          final Object globalVarVal = ((Pair) globalVars).getCar();
          Object globalVarSym = lists.car.apply1(globalVarVal);
          Object globalVarThunk = lists.cadr.apply1(globalVarVal);
          // The cast requires each queued name to be a Symbol. The thunk is applied with no
          // arguments, and its result becomes the stored value.
          addToGlobalVarEnvironment((Symbol) globalVarSym, Scheme.applyToArgs.apply1(globalVarThunk));
        }

        // Perform the "do after creation" actions
        for (Object doAfterValues = lists.reverse(form$Mndo$Mnafter$Mncreation); doAfterValues != LList.Empty;
             doAfterValues = ((Pair) doAfterValues).getCdr()) {
          // Each entry is a Promise; forcing it runs the form property thunk.
          misc.force(((Pair) doAfterValues).getCar());
        }

        // Create components
        LList componentValues = lists.reverse(components$Mnto$Mncreate);
        // Every component is created before any properties are set, so a property thunk can refer
        // to any other component. Each entry is (container type name thunk).
        for (Object components = componentValues; components != LList.Empty; components = ((Pair) components).getCdr()) {
          // Both later passes walk this same reversed list, so properties are set and Initialize
          // is called in creation order.
          final Object componentValue = ((Pair) components).getCar();
          // caddr and cadr pick the name and the type out of the queued entry.
          Object componentName = lists.caddr.apply1(componentValue);
          Object componentType = lists.cadr.apply1(componentValue);
          // The container must already be bound: either the form itself or a component earlier in
          // the list.
          Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(componentValue));
          // Invoke.make builds an instance of the named class with the container as its single
          // constructor argument.
          Object component = Invoke.make.apply2(componentType, container);
          // Stores the new object in the public field of the same name, such as Button1, which the
          // Initialize pass reads back.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          // Binding the name lets later entries use this component as their container, and lets
          // dispatchEvent match it by identity.
          addToFormEnvironment((Symbol) componentName, component);
        }

        // Run the property initialisers of the components
        for (Object components = componentValues; components != LList.Empty; components = ((Pair) components).getCdr()) {
          final Object componentValue = ((Pair) components).getCar();
          // This slot holds the thunk run() chose for the deferred path, such as
          // label1PropertiesThunk2.
          Object initThunk = lists.cadddr.apply1(componentValue);
          // Boolean.FALSE marks a component with no property thunk.
          if (initThunk != Boolean.FALSE) {
            // A YailRuntimeError thrown here skips every remaining property thunk and the whole
            // Initialize pass, because its catch sits outside all the loops.
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        // Call Initialize of all Components that have been created
        for (Object components = componentValues; components != LList.Empty; components = ((Pair) components).getCdr()) {
          final Object componentValue = ((Pair) components).getCar();
          Object componentName = lists.caddr.apply1(componentValue);
          // Reads each component back from the field set in the creation pass and passes it to
          // callInitialize.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError e) {
        // Only YailRuntimeError is shown here; any other Throwable reaches the outer catch and is
        // rethrown.
        processException(e);
      }
    } catch (Throwable $ex) {
      throw rethrow($ex);
    }
  }

  static Object nullValue() {
    return null;
  }

  /** Selectors 1 to 51 here must match the cases in PaymentMethod$frame. */
  public PaymentMethod() {
    // Registers this instance with Kawa's module registry before its procedures are built.
    ModuleInfo.register(this);

    // One frame object backs every ModuleMethod below, and $main links it back to this instance.
    PaymentMethod$frame frame = new PaymentMethod$frame();
    frame.$main = this;

    // The last argument packs the argument count as minimum plus maximum times 4096. So 4097 means
    // exactly one, 8194 exactly two, 16388 exactly four, and 8193 one or two, which matches the
    // two lookupInFormEnvironment overloads.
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
    // This procedure takes its name as a plain string rather than as an interned symbol.
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
    // Thunks get a null name and a count of 0, so they take no arguments.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    // Initialize and the three click handlers are also zero-argument procedures.
    this.PaymentMethod$Initialize = new ModuleMethod(frame, 18, PAYMENT_METHOD_INITIALIZE, 0);
    label1PropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    label1PropertiesThunk2 = new ModuleMethod(frame, 20, null, 0);
    label2PropertiesThunk = new ModuleMethod(frame, 21, null, 0);
    label2PropertiesThunk2 = new ModuleMethod(frame, 22, null, 0);
    label3PropertiesThunk = new ModuleMethod(frame, 23, null, 0);
    label3PropertiesThunk2 = new ModuleMethod(frame, 24, null, 0);
    horizontalArrangement1WidthThunk = new ModuleMethod(frame, 25, null, 0);
    horizontalArrangement1WidthThunk2 = new ModuleMethod(frame, 26, null, 0);
    button1PropertiesThunk = new ModuleMethod(frame, 27, null, 0);
    button1PropertiesThunk2 = new ModuleMethod(frame, 28, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 29, BUTTON1_CLICK, 0);
    horizontalArrangement2WidthThunk = new ModuleMethod(frame, 30, null, 0);
    horizontalArrangement2WidthThunk2 = new ModuleMethod(frame, 31, null, 0);
    button2PropertiesThunk = new ModuleMethod(frame, 32, null, 0);
    button2PropertiesThunk2 = new ModuleMethod(frame, 33, null, 0);
    this.Button2$Click = new ModuleMethod(frame, 34, BUTTON2_CLICK, 0);
    horizontalArrangement3WidthThunk = new ModuleMethod(frame, 35, null, 0);
    horizontalArrangement3WidthThunk2 = new ModuleMethod(frame, 36, null, 0);
    button3PropertiesThunk = new ModuleMethod(frame, 37, null, 0);
    button3PropertiesThunk2 = new ModuleMethod(frame, 38, null, 0);
    this.Button3$Click = new ModuleMethod(frame, 39, BUTTON3_CLICK, 0);
    horizontalArrangement4WidthThunk = new ModuleMethod(frame, 40, null, 0);
    horizontalArrangement4WidthThunk2 = new ModuleMethod(frame, 41, null, 0);
    label4PropertiesThunk = new ModuleMethod(frame, 42, null, 0);
    label4PropertiesThunk2 = new ModuleMethod(frame, 43, null, 0);
    label5PropertiesThunk = new ModuleMethod(frame, 44, null, 0);
    label5PropertiesThunk2 = new ModuleMethod(frame, 45, null, 0);
    horizontalArrangement5WidthThunk = new ModuleMethod(frame, 46, null, 0);
    horizontalArrangement5WidthThunk2 = new ModuleMethod(frame, 47, null, 0);
    label6PropertiesThunk = new ModuleMethod(frame, 48, null, 0);
    label6PropertiesThunk2 = new ModuleMethod(frame, 49, null, 0);
    label7PropertiesThunk = new ModuleMethod(frame, 50, null, 0);
    label7PropertiesThunk2 = new ModuleMethod(frame, 51, null, 0);
  }

  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // The body's output goes to VoidConsumer, so values the REPL branches write are dropped; the
    // saved consumer is handed to runCleanup afterwards.
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable e) {
      // Catching every Throwable ensures runCleanup is reached whether or not the body fails.
      error = e;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  /**
   * Falls back to Boolean.FALSE, so an unbound name and a name bound to false look the same to
   * callers such as lookupHandler.
   */
  public Object lookupInFormEnvironment(Symbol key) {
    return lookupInFormEnvironment(key, Boolean.FALSE);
  }

  /**
   * The body is empty, so the messages callers format and pass here go nowhere.
   */
  public void androidLogForm(Object message) {
    
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
    // A second put under the same name replaces the earlier value; dispatchEvent relies on the
    // current binding to tell which object owns a name.
    form$Mnenvironment.put(name, value);

  }

  /**
   * Returns the default value when the environment has not been created yet or the name is
   * unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : default$Mnvalue;
  }

  /**
   * Requires run() to have created the environment, since there is no null check here.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                            value));
    // Same replace-on-duplicate rule as the form environment, but applied to the separate
    // global-variable environment.
    global$Mnvar$Mnenvironment.put(name, value);

  }

  /**
   * Duplicates are not checked, so a pair added twice is registered twice by $define().
   */
  public void addToEvents(Object componentName, Object eventName) {
    // Each entry is a (component . event) pair.
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);

  }

  /**
   * Entries are (container type name thunk); $define reads them with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnobject, Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnobject, init$Mnthunk),
                                    components$Mnto$Mncreate);

  }

  public void addToGlobalVars(Object var, Object value$Mnthunk) {
    // Entries are two-element lists (name thunk), which $define() reads with car and cadr.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, value$Mnthunk), global$Mnvars$Mnto$Mncreate);

  }

  public void addToFormDoAfterCreation(Object the$Mnthunk) {
    // The argument is stored as given; run() passes a Promise, which $define() forces.
    form$Mndo$Mnafter$Mncreation = lists.cons(the$Mnthunk, form$Mndo$Mnafter$Mncreation);

  }

  public void sendError(Object error) {
    // A null error is passed on as null rather than as the text null.
    RetValManager.sendError(error == null ? null : error.toString());

  }

  /**
   * getMessage is looked up by name at run time, so any object with that method works. The alert's
   * error type falls back to "Runtime Error" for anything other than YailRuntimeError.
   */
  public void processException(Object ex) {
    try {
      // applyToArgs calls the looked-up method with no arguments.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      // A null message is passed on as null, and End Application is passed as the last argument to
      // the alert.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
        ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");

    } catch (Throwable $ex) {
      throw rethrow($ex);
    }
  }

  /**
   * Runs the handler only when the name is still bound to the very component that fired; a
   * different object under the same name is ignored. An unbound name unregisters the delegation.
   * Returns true only if the handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // Stays false unless the handler runs to completion, so a stale component or an unbound name
    // also yields false.
    boolean result = false;

    // string$To$Symbol interns the name, so it yields the very symbol the component was bound
    // under.
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);

    if (this.isBoundInFormEnvironment(registeredSymbol)) {
      // Compared with ==, so only the exact object created in $define() matches, not an equal one.
      if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
        // If no handler is bound, this is Boolean.FALSE; applying it throws, and the catch below
        // handles that.
        Object handler = this.lookupHandler(registeredComponentName, eventName);
        // The args array becomes a Scheme list from index 0, and apply spreads it as the handler's
        // arguments.
        try {
          // Handler errors are logged, printed and shown, and the result stays false.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          // Reached only if the handler returned normally.
          result = true;
        } catch (Throwable exception) {
          this.androidLogForm(exception.getMessage());
          exception.printStackTrace();
          this.processException(exception);
        }
      }
    } else {
      // Removes this component and event pair from delegation, so later firings under that name
      // are no longer routed to this form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }

    return result;
  }

  /**
   * The full event name must equal the symbol the handler was bound under in run(); for example,
   * Button1 and Click give Button1$Click. If no handler is bound, this returns Boolean.FALSE.
   */
  public Object lookupHandler(Object _$Mncomponent$Mnname,
    Object _$Mnevent$Mnname) {
    String eventName = EventDispatcher.makeFullEventName(
                           _$Mncomponent$Mnname == null ?null:_$Mncomponent$Mnname.toString(),
                           _$Mnevent$Mnname != null?_$Mnevent$Mnname.toString():null);

    // Interning the joined string yields the same symbol object that run() used when it bound the
    // handler.
    SimpleSymbol eventSymbol = misc.string$To$Symbol(eventName);
    return this.lookupInFormEnvironment(eventSymbol);
  }

  /** Makes this the current form and returns the null-value global. */
  public Object PaymentMethod$Initialize() throws Throwable {
    // Runs first so the runtime treats this form as the current one for the global lookup that
    // follows.
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(NULL_VALUE, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /** Opens the PayRequest screen. */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    // Calls open-another-screen through callYailPrimitive with the screen name PayRequest and its
    // coercion type text, in matching one-element lists.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("PayRequest"), LList.list1(TEXT_TYPE),
      "open another screen");
  }

  /** Opens the PayRequest screen. */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    // Same body as Button1$Click, so this button leads to the same screen.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("PayRequest"), LList.list1(TEXT_TYPE),
      "open another screen");
  }

  /** Opens the PayRequest screen. */
  public Object Button3$Click() throws Throwable {
    runtime.setThisForm();
    // Same body again, so the choice of button does not change which screen opens.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("PayRequest"), LList.list1(TEXT_TYPE),
      "open another screen");
  }

  // Property initialisers for the form and its components

  static Object formProperties() throws Throwable {
    // Sets the same seven form properties as the REPL branch of run(), in the same order, and
    // returns the result of the Title call.
    runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN, "Visit :- www.sample-apps.example", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "PayTm_Cash_Adda", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "zoom", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, OPEN_SCREEN_ANIMATION, "zoom", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "PaymentMethod", TEXT_TYPE);
  }

  /**
   * Label1 is the only component given bold text and a font size, the double 20 coerced as a
   * number.
   */
  static Object label1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Select Payment Method", TEXT_TYPE);
  }

  /**
   * Same body as label1Properties; the REPL and deferred copies of every property method must be
   * changed together.
   */
  static Object label1Properties2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Select Payment Method", TEXT_TYPE);
  }

  static Object label2Properties() throws Throwable {
    // Sets the second line of intro text, under the heading.
    return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "Choose where you want to receive your payment", TEXT_TYPE);
  }

  static Object label2Properties2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "Choose where you want to receive your payment", TEXT_TYPE);
  }

  static Object label3Properties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL3, TEXT, "Tap a method to send your payment request", TEXT_TYPE);
  }

  static Object label3Properties2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL3, TEXT, "Tap a method to send your payment request", TEXT_TYPE);
  }

  static Object horizontalArrangement1Width() throws Throwable {
    // The Width value is coerced as a number before it reaches the arrangement.
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, WIDTH_VALUE, NUMBER);
  }

  static Object horizontalArrangement1Width2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, WIDTH_VALUE, NUMBER);
  }

  static Object button1Properties() throws Throwable {
    // Sets the caption of the first button.
    return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "Wallet", TEXT_TYPE);
  }

  static Object button1Properties2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "Wallet", TEXT_TYPE);
  }

  static Object horizontalArrangement2Width() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, WIDTH_VALUE, NUMBER);
  }

  static Object horizontalArrangement2Width2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, WIDTH_VALUE, NUMBER);
  }

  static Object button2Properties() throws Throwable {
    // Sets the caption of the second button.
    return runtime.setAndCoerceProperty$Ex(BUTTON2, TEXT, "UPI", TEXT_TYPE);
  }

  static Object button2Properties2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(BUTTON2, TEXT, "UPI", TEXT_TYPE);
  }

  static Object horizontalArrangement3Width() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, WIDTH_VALUE, NUMBER);
  }

  static Object horizontalArrangement3Width2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, WIDTH_VALUE, NUMBER);
  }

  static Object button3Properties() throws Throwable {
    // Sets the caption of the third button.
    return runtime.setAndCoerceProperty$Ex(BUTTON3, TEXT, "Bank Transfer", TEXT_TYPE);
  }

  static Object button3Properties2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(BUTTON3, TEXT, "Bank Transfer", TEXT_TYPE);
  }

  static Object horizontalArrangement4Width() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, WIDTH_VALUE, NUMBER);
  }

  static Object horizontalArrangement4Width2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, WIDTH_VALUE, NUMBER);
  }

  static Object label4Properties() throws Throwable {
    // Label4 and Label5 form one row of text: a caption followed by its value.
    return runtime.setAndCoerceProperty$Ex(LABEL4, TEXT, "Payment time:", TEXT_TYPE);
  }

  static Object label4Properties2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL4, TEXT, "Payment time:", TEXT_TYPE);
  }

  static Object label5Properties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL5, TEXT, "within 24 hours", TEXT_TYPE);
  }

  static Object label5Properties2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL5, TEXT, "within 24 hours", TEXT_TYPE);
  }

  static Object horizontalArrangement5Width() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, WIDTH, WIDTH_VALUE, NUMBER);
  }

  static Object horizontalArrangement5Width2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, WIDTH, WIDTH_VALUE, NUMBER);
  }

  static Object label6Properties() throws Throwable {
    // Label6 and Label7 form the last row of text.
    return runtime.setAndCoerceProperty$Ex(LABEL6, TEXT, "Not paid?", TEXT_TYPE);
  }

  static Object label6Properties2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL6, TEXT, "Not paid?", TEXT_TYPE);
  }

  static Object label7Properties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL7, TEXT, "Contact us from the next screen", TEXT_TYPE);
  }

  static Object label7Properties2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL7, TEXT, "Contact us from the next screen", TEXT_TYPE);
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets any Throwable be thrown without a throws clause. The
    // RuntimeException return type lets callers write throw rethrow(e), although this method never
    // returns normally.
    throw (T) thrown;
  }
}
