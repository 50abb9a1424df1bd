package com.torvera.android.activities.fragments;

import com.torvera.android.activities.tools.TorveraBus;

/**
 * Assigns the given TorveraBus straight to the bus field of a RecommendRecipeContainerFragment
 * instance, without any check.
 */
public final class RecommendRecipeContainerFragment_MembersInjector {
  public static void injectBus(RecommendRecipeContainerFragment instance, TorveraBus bus) {
    instance.bus = bus;
  }
}
