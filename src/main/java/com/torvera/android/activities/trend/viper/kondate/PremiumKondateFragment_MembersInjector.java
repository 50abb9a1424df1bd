/*
 * A static helper that writes a PremiumKondateFragment's view-model factory field directly,
 * overwriting any earlier value without checks.
 */
package com.torvera.android.activities.trend.viper.kondate;

import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class PremiumKondateFragment_MembersInjector {
    public static void injectViewModelFactory(PremiumKondateFragment premiumKondateFragment, ViewModelFactoryProvider<PremiumKondateViewModel> viewModelFactoryProvider) {
        premiumKondateFragment.viewModelFactory = viewModelFactoryProvider;
    }
}
