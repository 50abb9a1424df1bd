/*
 * Declares the hook through which a generated component injects an ErrorView's dependencies.
 */
package com.torvera.android.activities.ui.components.widgets;

public interface ErrorView_GeneratedInjector {
  void injectErrorView(ErrorView errorView);
}
