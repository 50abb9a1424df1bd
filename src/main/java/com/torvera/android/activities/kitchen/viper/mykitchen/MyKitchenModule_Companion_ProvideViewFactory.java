/*
 * Supplies a MyKitchenContract.View for a Fragment through MyKitchenModule.Companion and throws
 * via Preconditions if that provider returns null.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;


public final class MyKitchenModule_Companion_ProvideViewFactory {
  public static MyKitchenContract.View provideView(Fragment fragment) {
    MyKitchenContract.View view = MyKitchenModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
