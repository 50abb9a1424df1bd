/*
 * Static helpers that write an HonorContentsFragment's view-model factory and account fields
 * directly, with no checks; each call simply overwrites its own field, so the two may run in any
 * order.
 */
package com.torvera.android.activities.trend.viper.honor;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class HonorContentsFragment_MembersInjector {
    public static void injectViewModelFactory(HonorContentsFragment honorContentsFragment, ViewModelFactoryProvider<HonorContentsViewModel> viewModelFactoryProvider) {
        honorContentsFragment.viewModelFactory = viewModelFactoryProvider;
    }

    public static void injectTorveraAccount(HonorContentsFragment honorContentsFragment, TorveraAccount torveraAccount) {
        honorContentsFragment.torveraAccount = torveraAccount;
    }
}
