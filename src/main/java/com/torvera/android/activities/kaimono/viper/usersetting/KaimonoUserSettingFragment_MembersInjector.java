/*
 * A single static setter stores a ViewModelFactoryProvider typed to KaimonoUserSettingViewModel in
 * the fragment's field as given, with no null check.
 */
package com.torvera.android.activities.kaimono.viper.usersetting;

import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoUserSettingFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoUserSettingFragment instance,
      ViewModelFactoryProvider<KaimonoUserSettingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
