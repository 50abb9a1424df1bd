/*
 * Gives a residence-area-setting fragment its view-model factory provider by a direct field write.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting;

import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoResidenceAreaSettingFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoResidenceAreaSettingFragment instance,
      ViewModelFactoryProvider<KaimonoResidenceAreaSettingViewModel> viewModelFactory) {
    // Stores the argument as given; a later call overwrites the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
