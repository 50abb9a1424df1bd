/*
 * Declares the single method a component uses to inject a SagasuContentsContainerFragment.
 */
package com.torvera.android.activities.search.viper.sagasucontents.container;

public interface SagasuContentsContainerFragment_GeneratedInjector {
  void injectSagasuContentsContainerFragment(SagasuContentsContainerFragment sagasuContentsContainerFragment);
}
