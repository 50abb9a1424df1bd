/*
 * Declares the one call that fills a SelectMediaActivity's injected dependencies.
 */
package com.torvera.android.activities.viper.selectmedia;

public interface SelectMediaActivity_GeneratedInjector {
  void injectSelectMediaActivity(SelectMediaActivity selectMediaActivity);
}
