/*
 * Supplies a UserKitchenContract.View for a Fragment through UserKitchenModule.Companion and
 * throws via Preconditions if that provider returns null.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;


public final class UserKitchenModule_Companion_ProvideViewFactory {
  public static UserKitchenContract.View provideView(Fragment fragment) {
    UserKitchenContract.View view = UserKitchenModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
