package com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog;

import ag.Preconditions;

import android.app.Activity;

import javax.inject.Provider;

public final class BirthOfMonthRegistrationDialogModule_Companion_ProvideViewFactory implements Provider {
    /**
     * The view depends only on the Activity passed in; the Companion's result is null-checked
     * before it is returned.
     */
    public static BirthOfMonthRegistrationDialogContract.View provideView(Activity activity) {
        BirthOfMonthRegistrationDialogContract.View provideView = BirthOfMonthRegistrationDialogModule.Companion.provideView(activity);
        Preconditions.checkNotNull(provideView);
        return provideView;
    }
}
