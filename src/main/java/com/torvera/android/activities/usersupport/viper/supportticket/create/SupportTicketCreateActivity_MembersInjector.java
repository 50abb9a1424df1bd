/*
 * Static setters, one for each injected field of SupportTicketCreateActivity, each writing its
 * argument directly into the field. No null check is made, and calling a setter again overwrites
 * the earlier value. The target fields must be reachable from this package for these assignments
 * to compile.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create;

import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository;
import com.torvera.android.activities.infra.AppVersion;

public final class SupportTicketCreateActivity_MembersInjector {
    public static void injectAppVersion(SupportTicketCreateActivity supportTicketCreateActivity, AppVersion appVersion) {
        supportTicketCreateActivity.appVersion = appVersion;
    }

    public static void injectPremiumServicePaymentRepository(SupportTicketCreateActivity supportTicketCreateActivity, PremiumServicePaymentRepository premiumServicePaymentRepository) {
        supportTicketCreateActivity.premiumServicePaymentRepository = premiumServicePaymentRepository;
    }

    public static void injectPresenter(SupportTicketCreateActivity supportTicketCreateActivity, SupportTicketCreateContract.Presenter presenter) {
        supportTicketCreateActivity.presenter = presenter;
    }
}
