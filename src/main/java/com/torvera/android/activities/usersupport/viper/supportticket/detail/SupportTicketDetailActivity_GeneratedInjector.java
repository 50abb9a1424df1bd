/*
 * Declares the injection method that Hilt_SupportTicketDetailActivity.inject calls on the
 * component.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.detail;

public interface SupportTicketDetailActivity_GeneratedInjector {
    void injectSupportTicketDetailActivity(SupportTicketDetailActivity supportTicketDetailActivity);
}
