/*
 * Declares the single entry point that fills a MyfolderFragment's dependencies.
 */
package com.torvera.android.activities.myfolder.viper.myfolder;

public interface MyfolderFragment_GeneratedInjector {
  void injectMyfolderFragment(MyfolderFragment myfolderFragment);
}
