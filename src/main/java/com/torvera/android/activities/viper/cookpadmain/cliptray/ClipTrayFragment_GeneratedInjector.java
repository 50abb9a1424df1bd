/*
 * Declares one method that takes a ClipTrayFragment to be injected.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray;

public interface ClipTrayFragment_GeneratedInjector {
  void injectClipTrayFragment(ClipTrayFragment clipTrayFragment);
}
