package com.torvera.android.activities.trend.viper.honor;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;


public final class HonorContentsModule_Companion_ProvideViewFactory {
    /**
     * Returns the module companion's view for this fragment after passing it to Preconditions.checkNotNullFromProvides; the same
     * reference is returned.
     */
    public static HonorContentsContract.View provideView(Fragment fragment) {
        HonorContentsContract.View provideView = HonorContentsModule.Companion.provideView(fragment);
        Preconditions.checkNotNullFromProvides(provideView);
        return provideView;
    }
}
