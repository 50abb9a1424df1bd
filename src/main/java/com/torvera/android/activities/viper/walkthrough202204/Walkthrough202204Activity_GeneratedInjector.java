/*
 * Declares the component callback that fills a Walkthrough202204Activity's injected fields.
 */
package com.torvera.android.activities.viper.walkthrough202204;

public interface Walkthrough202204Activity_GeneratedInjector {
  void injectWalkthrough202204Activity(Walkthrough202204Activity walkthrough202204Activity);
}
