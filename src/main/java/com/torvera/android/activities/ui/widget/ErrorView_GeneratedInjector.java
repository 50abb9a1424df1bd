/*
 * Hands the component that fills an ErrorView's dependencies to Hilt_ErrorView.inject, which casts
 * to it.
 */
package com.torvera.android.activities.ui.widget;

public interface ErrorView_GeneratedInjector {
  void injectErrorView(ErrorView errorView);
}
