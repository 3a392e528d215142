// Stand-in for App Inventor's component runtime: Button, whose tap fires its Click event.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import java.io.IOException;
import java.io.InputStream;

public class Button implements Component {
  private final android.widget.Button view;

  public Button(ComponentContainer container) {
    Form form = (Form) container.layout().getContext();
    view = new android.widget.Button(form);
    container.layout().addView(view);
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(form, this, "Click"));
  }

  public android.widget.Button getView() {
    return view;
  }

  public void Text(String text) {
    view.setText(text);
  }

  /** Shows the picture of that name from the app's assets; the view's tag names it. */
  public void Image(String path) throws IOException {
    try (InputStream in = view.getContext().getAssets().open(path)) {
      view.setBackground(new BitmapDrawable(view.getResources(), BitmapFactory.decodeStream(in)));
    }
    view.setTag(path);
  }

  public void Width(int pixels) {
    view.getLayoutParams().width = Form.layoutSize(pixels);
    view.requestLayout();
  }

  public void Height(int pixels) {
    view.getLayoutParams().height = Form.layoutSize(pixels);
    view.requestLayout();
  }
}
