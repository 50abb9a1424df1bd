/*
 * Declares the one method through which a NoseruTopFragment instance receives its injected
 * members.
 */
package com.torvera.android.activities.noseru.viper.noserutop;

public interface NoseruTopFragment_GeneratedInjector {
  void injectNoseruTopFragment(NoseruTopFragment noseruTopFragment);
}
