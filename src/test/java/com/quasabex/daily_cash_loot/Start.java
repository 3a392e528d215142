/*
 * Runs as a Robolectric test but acts as a console walk through the app: it opens one screen,
 * prints its title and its visible texts, then performs each tap named in the tap property. After
 * each tap it reports, in this order of precedence, a showing alert, a screen to open (which is
 * printed and receives the later taps), or any other started intent, given by its action and data.
 */
package com.quasabex.daily_cash_loot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The Android host's part: launches the launcher screen (or -Dscreen=NAME), prints what it shows,
 * then taps the buttons named by -Dtap=Button1,... in turn, printing what each tap started.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    String screen = System.getProperty("screen");
    // The screen property is a simple class name added to the application's package name; for
    // example, -Dscreen=PayRequest opens that package's PayRequest class.
    Activity activity = launch(screen == null
        ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
        : new Intent().setClassName(app, app.getPackageName() + "." + screen));
    // An unset property splits into one empty name, which the check below skips, so no taps are
    // made.
    for (String tap : System.getProperty("tap", "").split(",")) {
      if (tap.isEmpty()) {
        continue;
      }
      System.out.println("tap " + tap);
      ((Button) activity.getClass().getField(tap).get(activity)).getView().performClick();
      // The latest alert may be left over from an earlier tap, so only one that is still showing
      // is reported.
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      Intent started = shadowOf(activity).getNextStartedActivity();
      if (alert != null && alert.isShowing()) {
        System.out.println("alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage()
            + " [" + alert.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
      } else if (started != null && started.getComponent() != null) {
        // Later tap names are looked up as fields of the newly opened screen's class.
        activity = launch(started);
      } else if (started != null) {
        System.out.println("starts " + started.getAction() + " " + started.getDataString());
      }
    }
  }

  private static Activity launch(Intent intent) throws Exception {
    // The intent must name a component, since its class is loaded by that name.
    Class<?> screen = Class.forName(intent.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    System.out.println("== " + activity.getTitle());
    print(activity.findViewById(android.R.id.content));
    return activity;
  }

  private static void print(View view) {
    // A hidden view is skipped together with all of its children.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      // Button.Image sets the tag to the asset's path, so a button with an image also prints the
      // picture's name.
      System.out.println("  " + ((TextView) view).getText().toString().trim()
          + (view.getTag() != null ? " [image " + view.getTag() + "]" : ""));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
