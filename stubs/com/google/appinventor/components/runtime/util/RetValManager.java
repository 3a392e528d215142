// Stand-in for App Inventor's component runtime: RetValManager, which hands results on to the
// Companion; with no Companion here, errors go to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
