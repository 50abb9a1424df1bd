/*
 * Declares the single injection entry point for a MyTabFragment instance.
 */
package com.torvera.android.activities.viper.mytab;

public interface MyTabFragment_GeneratedInjector {

  void injectMyTabFragment(MyTabFragment myTabFragment);
}
