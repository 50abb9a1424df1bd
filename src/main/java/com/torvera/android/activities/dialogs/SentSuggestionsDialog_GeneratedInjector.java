/*
 * Component interface that Hilt_SentSuggestionsDialog.inject casts to in order to inject a
 * SentSuggestionsDialog.
 */
package com.torvera.android.activities.dialogs;

public interface SentSuggestionsDialog_GeneratedInjector {
  void injectSentSuggestionsDialog(SentSuggestionsDialog sentSuggestionsDialog);
}
