package com.torvera.android.activities.usersupport.viper.seriousmessage;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class SeriousMessageModule_Companion_ProvideViewFactory {
    /**
     * The View comes from SeriousMessageModule.Companion for this activity. It is passed to Preconditions.checkNotNullFromProvides
     * before being returned.
     */
    public static SeriousMessageContract.View provideView(Activity activity) {
        SeriousMessageContract.View provideView = SeriousMessageModule.Companion.provideView(activity);
        Preconditions.checkNotNullFromProvides(provideView);
        return provideView;
    }
}
