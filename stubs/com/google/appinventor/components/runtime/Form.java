// Stand-in for App Inventor's component runtime: Form, the activity of one screen.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.lang.reflect.InvocationTargetException;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout layout;
  private String aboutScreen;
  private String appName;
  private String openScreenAnimation;
  private String closeScreenAnimation;
  private String sizing;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, this, "Initialize");
  }

  /** Builds the screen: its components, properties and event handlers. */
  public abstract void $define();

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public ViewGroup layout() {
    return layout;
  }

  /** A width or height in pixels as a layout size: -2 fills the parent. */
  static int layoutSize(int pixels) {
    // Only -2 is mapped in this stub. In App Inventor, -1 means automatic and values below -1000
    // encode percents; here they pass through unchanged as raw layout sizes.
    return pixels == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : pixels;
  }

  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // This component has no Initialize.
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void AboutScreen(String aboutScreen) {
    this.aboutScreen = aboutScreen;
  }

  public void ActionBar(boolean shown) {
    ActionBar actionBar = getActionBar();
    if (actionBar != null) {
      if (shown) {
        actionBar.show();
      } else {
        actionBar.hide();
      }
    }
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void OpenScreenAnimation(String animation) {
    openScreenAnimation = animation;
  }

  public void CloseScreenAnimation(String animation) {
    closeScreenAnimation = animation;
  }

  public void Sizing(String sizing) {
    this.sizing = sizing;
  }
}
