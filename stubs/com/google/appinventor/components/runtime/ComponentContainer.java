// Stand-in for App Inventor's component runtime: ComponentContainer, what components are made in.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface ComponentContainer {
  /** The view that holds the views of the components made in this container. */
  ViewGroup layout();
}
