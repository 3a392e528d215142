/*
 * Robolectric tests that check the PaymentMethod and PayRequest screens: what they show, which
 * intents their buttons start, and how the form's YAIL runtime handles errors, event dispatch,
 * wrong-typed arguments and lookups. open builds each screen through its lifecycle, textViews
 * walks its view tree, and tap clicks a component's view and returns the intent that the click
 * started, if any.
 */
package com.quasabex.daily_cash_loot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.google.youngandroid.runtime;
import gnu.mapping.Environment;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  private static final String DATA_URI = "fb://facewebmodal/f?href=https://www.facebook.com/SampleAppsPage/";

  /** Counts the runs of its Initialize handler. */
  public static class CountedPayRequest extends PayRequest {
    /**
     * It is counted before super runs, so a handler that throws is still counted.
     */
    int initialized;

    @Override
    public Object PayRequest$Initialize() throws Throwable {
      initialized++;
      return super.PayRequest$Initialize();
    }
  }

  /**
   * setup() takes the activity through create, start and resume, and Form.onCreate builds the
   * screen and fires Initialize there, so the screen it returns is ready to tap.
   */
  private static <T extends Activity> T open(Class<T> screen) {
    return Robolectric.buildActivity(screen).setup().get();
  }

  /** The screen's text views, in screen order. */
  private static List<TextView> textViews(View view, List<TextView> found) {
    if (view instanceof TextView) {
      found.add((TextView) view);
    }
    // The loop runs only for a ViewGroup. The walk adds a parent before its children, depth-first,
    // so a vertical layout gives its texts from top to bottom.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      textViews(((ViewGroup) view).getChildAt(i), found);
    }
    return found;
  }

  private static Intent tap(Button button, Activity screen) {
    button.getView().performClick();
    // The result is null when the click started nothing. The shadow also uses up the intent, so a
    // later call sees only intents started after this one.
    return shadowOf(screen).getNextStartedActivity();
  }

  @Test
  public void paymentMethodShowsItsHeadingNotesAndMethodButtons() {
    PaymentMethod screen = open(PaymentMethod.class);
    List<String> texts = new ArrayList<>();
    for (TextView view : textViews(screen.findViewById(android.R.id.content), new ArrayList<>())) {
      texts.add(view.getText().toString());
    }
    assertEquals("PaymentMethod", screen.getTitle());
    // Button texts are in this list because an Android Button is a TextView.
    assertEquals(Arrays.asList("Select Payment Method", "Choose where you want to receive your payment",
        "Tap a method to send your payment request", "Wallet", "UPI", "Bank Transfer", "Payment time:",
        "within 24 hours", "Not paid?", "Contact us from the next screen"), texts);
  }

  @Test
  public void eachPaymentMethodButtonOpensPayRequest() {
    PaymentMethod screen = open(PaymentMethod.class);
    for (Button button : new Button[] {screen.Button1, screen.Button2, screen.Button3}) {
      // All three method buttons lead to the same screen.
      assertEquals(PayRequest.class.getName(), tap(button, screen).getComponent().getClassName());
    }
  }

  @Test
  public void payRequestShowsItsLabelAndImageButton() throws Exception {
    PayRequest screen = open(PayRequest.class);
    TextView label = textViews(screen.findViewById(android.R.id.content), new ArrayList<>()).get(0);
    assertTrue(label.getText().toString().startsWith("अगर आपको 24 Hour"));
    // With HTMLFormat set, Html.fromHtml turns the markup into styled text, so no literal tags are
    // left.
    assertFalse(label.getText().toString().contains("<p>"));
    assertEquals(Typeface.BOLD, label.getTypeface().getStyle());
    // Robolectric's default density is 1, so 20 sp reads back as 20 pixels.
    assertEquals(20f, label.getTextSize(), 0.01f);
    assertEquals(0xFFF44336, label.getCurrentTextColor());

    View button = screen.Button1.getView();
    assertEquals(150, button.getLayoutParams().width);
    assertEquals(150, button.getLayoutParams().height);
    // The button's row was given width -2, which Form.layoutSize turns into MATCH_PARENT.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ((View) button.getParent()).getLayoutParams().width);
    // sameAs compares pixels, so the test passes only if the button shows the decoded asset
    // itself.
    assertTrue(((BitmapDrawable) button.getBackground()).getBitmap()
        .sameAs(BitmapFactory.decodeStream(screen.getAssets().open("facebook.png"))));
  }

  @Test
  public void payRequestButtonStartsTheViewIntent() {
    PayRequest screen = open(PayRequest.class);
    Intent started = tap(screen.Button1, screen);
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(DATA_URI, started.getDataString());
  }

  @Test
  public void failingHandlerShowsTheRuntimeErrorAlertThatEndsTheScreen() {
    // With activity checking on, starting an intent that no activity resolves throws. The VIEW
    // click then fails, and its message, which names the intent's action, goes to the alert.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    PayRequest screen = open(PayRequest.class);
    tap(screen.Button1, screen);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle());
    assertTrue(shadowOf(alert).getMessage().toString().contains(Intent.ACTION_VIEW));
    android.widget.Button end = alert.getButton(AlertDialog.BUTTON_POSITIVE);
    assertEquals("End Application", end.getText());
    end.performClick();
    // Running the main looper lets the click on the dialog button finish the screen before
    // isFinishing is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    // Symbols are interned, so a joined name of "Button1Click" is the very same object.
    assertSame(misc.string$To$Symbol("Button1Click"),
        PayRequest.symbolAppend(new Object[] {misc.string$To$Symbol("Button1"), misc.string$To$Symbol("Click")}));
  }

  @Test
  public void initializeRunsOnceWhenTheScreenOpens() {
    CountedPayRequest screen = open(CountedPayRequest.class);
    assertEquals(1, screen.initialized);
    // $Stthis$Mnform$St is left holding the screen that was opened last.
    assertSame(screen, runtime.$Stthis$Mnform$St);
  }

  @Test
  public void eventFromAComponentNoLongerBoundUnderItsNameIsIgnored() {
    PayRequest screen = open(PayRequest.class);
    // Binding "Button1" to Label1 means the clicked component no longer matches the one bound
    // under its name, so dispatch returns false and the handler never starts an intent.
    screen.addToFormEnvironment(misc.string$To$Symbol("Button1"), screen.Label1);
    assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
    assertNull(tap(screen.Button1, screen));
  }

  @Test
  public void eventForANameNoLongerBoundIsUnregistered() {
    PayRequest screen = open(PayRequest.class);
    Environment bound = screen.form$Mnenvironment;
    // In an empty environment "Button1" is unbound. Even after the binding is put back, the second
    // tap starts nothing, which shows that the first tap took the event out of the registry.
    screen.form$Mnenvironment = Environment.make("PayRequest");
    assertNull(tap(screen.Button1, screen));
    screen.form$Mnenvironment = bound;
    assertNull(tap(screen.Button1, screen));
  }

  @Test
  public void proceduresRefuseWrongTypedArgumentsByPosition() {
    PayRequest payRequest = open(PayRequest.class);
    // The procedure takes a symbol, so a plain String fails as argument #1.
    WrongType first = assertThrows(WrongType.class, () -> payRequest.lookup$Mnin$Mnform$Mnenvironment.apply1("Label1"));
    assertTrue(first.getMessage().startsWith("Argument #1 (Label1) to 'lookup-in-form-environment'"));
    PaymentMethod paymentMethod = open(PaymentMethod.class);
    WrongType second = assertThrows(WrongType.class,
        () -> paymentMethod.dispatchEvent.apply4(paymentMethod.Button1, "Button1", "Click", "args"));
    assertTrue(second.getMessage().startsWith("Argument #4 (args) to 'dispatchEvent'"));
  }

  @Test
  public void dispatchEventAndProcessExceptionProceduresRun() throws Throwable {
    PayRequest payRequest = open(PayRequest.class);
    // Activity checking is off here, so the VIEW intent is recorded instead of failing, and
    // dispatch reports TRUE.
    assertEquals(Boolean.TRUE, payRequest.dispatchEvent.apply4(payRequest.Button1, "Button1", "Click", new Object[0]));
    assertEquals(DATA_URI, shadowOf(payRequest).getNextStartedActivity().getDataString());
    PaymentMethod paymentMethod = open(PaymentMethod.class);
    // process-exception shows only the exception's message in the alert.
    paymentMethod.process$Mnexception.apply1(new IllegalStateException("no handler"));
    assertEquals("no handler", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  @Test
  public void lookupGivesTheDefaultForAnUnboundName() {
    PayRequest screen = open(PayRequest.class);
    // No component is named Label9, so the fallback value comes back.
    assertEquals("default", screen.lookupInFormEnvironment(misc.string$To$Symbol("Label9"), "default"));
  }
}
