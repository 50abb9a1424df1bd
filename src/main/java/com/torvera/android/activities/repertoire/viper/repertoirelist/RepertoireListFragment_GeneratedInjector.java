/*
 * Declares a single method that takes the RepertoireListFragment whose members are to be injected.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist;

public interface RepertoireListFragment_GeneratedInjector {
  void injectRepertoireListFragment(RepertoireListFragment repertoireListFragment);
}
