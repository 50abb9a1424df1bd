/*
 * Declares the one method that injects members into a SagasuContentsDateFragment.
 */
package com.torvera.android.activities.search.viper.sagasucontents.date;

public interface SagasuContentsDateFragment_GeneratedInjector {

  void injectSagasuContentsDateFragment(SagasuContentsDateFragment sagasuContentsDateFragment);
}
