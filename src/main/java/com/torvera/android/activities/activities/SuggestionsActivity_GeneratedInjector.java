package com.torvera.android.activities.activities;

/** Generated entry point for Hilt components. */
public interface SuggestionsActivity_GeneratedInjector {
  void injectSuggestionsActivity(SuggestionsActivity activity);
}
