package com.torvera.android.activities.usersupport.viper.supportticket.detail;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class SupportTicketDetailModule_Companion_ProvideViewFactory {
    /**
     * The View comes from SupportTicketDetailModule.Companion for this activity. It is passed to
     * Preconditions.checkNotNullFromProvides before being returned.
     */
    public static SupportTicketDetailContract.View provideView(Activity activity) {
        SupportTicketDetailContract.View provideView = SupportTicketDetailModule.Companion.provideView(activity);
        Preconditions.checkNotNullFromProvides(provideView);
        return provideView;
    }
}
