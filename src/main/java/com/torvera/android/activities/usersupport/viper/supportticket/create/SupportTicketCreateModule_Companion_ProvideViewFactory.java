package com.torvera.android.activities.usersupport.viper.supportticket.create;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class SupportTicketCreateModule_Companion_ProvideViewFactory {
    /**
     * The View comes from SupportTicketCreateModule.Companion for this activity. It is passed to
     * Preconditions.checkNotNullFromProvides before being returned.
     */
    public static SupportTicketCreateContract.View provideView(Activity activity) {
        SupportTicketCreateContract.View provideView = SupportTicketCreateModule.Companion.provideView(activity);
        Preconditions.checkNotNullFromProvides(provideView);
        return provideView;
    }
}
