package com.torvera.android.activities.kitchen.viper.requirekitchen;

import androidx.fragment.app.Fragment;

import checks.Preconditions;

import factories.DaggerFactory;

public final class RequireKitchenModule_Companion_ProvideViewFactory implements DaggerFactory {
  /**
   * Throws if the module's provideView returns null, so callers never receive a null view.
   */
  public static RequireKitchenContract$View provideView(Fragment fragment) {
    RequireKitchenContract$View view = RequireKitchenModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
