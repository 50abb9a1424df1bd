/*
 * Supplies a KitchenSettingContract.View for an Activity through KitchenSettingModule.Companion
 * and throws via Preconditions if that provider returns null.
 */
package com.torvera.android.activities.kitchen.viper.kitchensetting;

import android.app.Activity;

import dagger.internal.Preconditions;


public final class KitchenSettingModule_Companion_ProvideViewFactory {
  public static KitchenSettingContract.View provideView(Activity activity) {
    KitchenSettingContract.View view = KitchenSettingModule.Companion.provideView(activity);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
