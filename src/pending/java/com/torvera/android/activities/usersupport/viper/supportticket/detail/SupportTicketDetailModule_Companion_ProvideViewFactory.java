package com.torvera.android.activities.usersupport.viper.supportticket.detail;

import android.app.Activity;

import i2.h0_2;

import xi.c_2;

public final class SupportTicketDetailModule_Companion_ProvideViewFactory implements c_2 {
    /**
     * The View comes from SupportTicketDetailModule.Companion for this activity. It is passed to
     * h0_2.f before being returned.
     */
    public static SupportTicketDetailContract.View provideView(Activity activity) {
        SupportTicketDetailContract.View provideView = SupportTicketDetailModule.Companion.provideView(activity);
        h0_2.f(provideView);
        return provideView;
    }
}
