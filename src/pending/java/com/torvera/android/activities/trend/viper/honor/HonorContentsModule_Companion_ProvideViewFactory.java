package com.torvera.android.activities.trend.viper.honor;

import androidx.fragment.app.Fragment;

import i2.h0_2;

import xi.c_2;

public final class HonorContentsModule_Companion_ProvideViewFactory implements c_2 {
    /**
     * Returns the module companion's view for this fragment after passing it to h0_2.f; the same
     * reference is returned.
     */
    public static HonorContentsContract.View provideView(Fragment fragment) {
        HonorContentsContract.View provideView = HonorContentsModule.Companion.provideView(fragment);
        h0_2.f(provideView);
        return provideView;
    }
}
