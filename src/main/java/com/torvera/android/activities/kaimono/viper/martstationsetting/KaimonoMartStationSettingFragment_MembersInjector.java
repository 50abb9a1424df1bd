/*
 * Static setters give a KaimonoMartStationSettingFragment a RuntimePermissionDialogHelper and a
 * provider of KaimonoMartStationSettingViewModel factories. They write separate fields and check
 * nothing, so their order does not matter and null is stored as given.
 */
package com.torvera.android.activities.kaimono.viper.martstationsetting;

import com.torvera.android.activities.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoMartStationSettingFragment_MembersInjector {
  public static void injectRuntimePermissionDialogHelper(KaimonoMartStationSettingFragment instance,
      RuntimePermissionDialogHelper runtimePermissionDialogHelper) {
    instance.runtimePermissionDialogHelper = runtimePermissionDialogHelper;
  }

  public static void injectViewModelFactory(KaimonoMartStationSettingFragment instance,
      ViewModelFactoryProvider<KaimonoMartStationSettingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
