/*
 * Supplies a RequireKitchenContract.View for a Fragment through RequireKitchenModule.Companion and
 * throws via Preconditions if that provider returns null.
 */
package com.torvera.android.activities.kitchen.viper.requirekitchen;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;


public final class RequireKitchenModule_Companion_ProvideViewFactory {
  public static RequireKitchenContract.View provideView(Fragment fragment) {
    RequireKitchenContract.View view = RequireKitchenModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
