package com.torvera.android.activities.usersupport.viper.supportticket.create;

import android.app.Activity;

import i2.h0_2;

import xi.c_2;

public final class SupportTicketCreateModule_Companion_ProvideViewFactory implements c_2 {
    /**
     * The View comes from SupportTicketCreateModule.Companion for this activity. It is passed to
     * h0_2.f before being returned.
     */
    public static SupportTicketCreateContract.View provideView(Activity activity) {
        SupportTicketCreateContract.View provideView = SupportTicketCreateModule.Companion.provideView(activity);
        h0_2.f(provideView);
        return provideView;
    }
}
