// Stand-in for App Inventor's component runtime: Label, a text view.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.text.Html;
import android.widget.TextView;

public class Label implements Component {
  private final TextView view;
  private String text = "";
  private boolean htmlFormat;

  public Label(ComponentContainer container) {
    view = new TextView(container.layout().getContext());
    container.layout().addView(view);
  }

  public void Text(String text) {
    this.text = text;
    show();
  }

  public void HTMLFormat(boolean htmlFormat) {
    this.htmlFormat = htmlFormat;
    show();
  }

  private void show() {
    view.setText(htmlFormat ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : text);
  }

  public void FontBold(boolean bold) {
    view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  /** The size in sp. */
  public void FontSize(float size) {
    view.setTextSize(size);
  }

  /**
   * Any value is set as given; App Inventor's Label maps its default colour value to the theme's
   * text colour instead.
   */
  public void TextColor(int argb) {
    view.setTextColor(argb);
  }
}
