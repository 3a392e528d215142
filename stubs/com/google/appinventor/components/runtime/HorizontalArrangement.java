// Stand-in for App Inventor's component runtime: HorizontalArrangement, a row of components.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HorizontalArrangement implements Component, ComponentContainer {
  private final LinearLayout layout;

  public HorizontalArrangement(ComponentContainer container) {
    layout = new LinearLayout(container.layout().getContext());
    layout.setOrientation(LinearLayout.HORIZONTAL);
    container.layout().addView(layout);
  }

  @Override
  public ViewGroup layout() {
    return layout;
  }

  /**
   * Like Form.layoutSize, this passes percent widths on unconverted.
   */
  public void Width(int pixels) {
    layout.getLayoutParams().width = Form.layoutSize(pixels);
    layout.requestLayout();
  }
}
