/*
 * Gets the dialog's View contract from the module companion's provideView for the given Activity.
 * It throws if that method returns null.
 */
package com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog;


import android.app.Activity;

import dagger.internal.Preconditions;

public final class BirthOfMonthRegistrationDialogModule_Companion_ProvideViewFactory {
    public static BirthOfMonthRegistrationDialogContract.View provideView(Activity activity) {
        BirthOfMonthRegistrationDialogContract.View provideView = BirthOfMonthRegistrationDialogModule.Companion.provideView(activity);
        Preconditions.checkNotNull(provideView);
        return provideView;
    }
}
