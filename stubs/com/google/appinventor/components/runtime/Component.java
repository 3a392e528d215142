// Stand-in for App Inventor's component runtime: Component, what a screen is built of.
package com.google.appinventor.components.runtime;

public interface Component {
}
