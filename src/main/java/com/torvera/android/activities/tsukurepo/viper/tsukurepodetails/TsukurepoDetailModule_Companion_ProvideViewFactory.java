/*
 * Provides the detail screen's View for a fragment by delegating to the module companion's
 * provideView. Preconditions.checkNotNull throws if that method returns null.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;


public final class TsukurepoDetailModule_Companion_ProvideViewFactory {
    public static TsukurepoDetailsContract.View provideView(Fragment fragment) {
        TsukurepoDetailsContract.View provideView = TsukurepoDetailModule.Companion.provideView(fragment);
        Preconditions.checkNotNull(provideView);
        return provideView;
    }
}
