/*
 * Declares the single call that injects a SagasuContentsFragment.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents;

public interface SagasuContentsFragment_GeneratedInjector {
  void injectSagasuContentsFragment(SagasuContentsFragment sagasuContentsFragment);
}
