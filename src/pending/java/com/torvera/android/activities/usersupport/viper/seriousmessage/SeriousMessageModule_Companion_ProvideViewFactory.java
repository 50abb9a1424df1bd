package com.torvera.android.activities.usersupport.viper.seriousmessage;

import android.app.Activity;

import i2.h0_2;

import xi.c_2;

public final class SeriousMessageModule_Companion_ProvideViewFactory implements c_2 {
    /**
     * The View comes from SeriousMessageModule.Companion for this activity. It is passed to h0_2.f
     * before being returned.
     */
    public static SeriousMessageContract.View provideView(Activity activity) {
        SeriousMessageContract.View provideView = SeriousMessageModule.Companion.provideView(activity);
        h0_2.f(provideView);
        return provideView;
    }
}
