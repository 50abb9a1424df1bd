/*
 * Declares the injection method that Hilt_SupportTicketCreateActivity.inject invokes on the
 * activity component.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create;

public interface SupportTicketCreateActivity_GeneratedInjector {
    void injectSupportTicketCreateActivity(SupportTicketCreateActivity supportTicketCreateActivity);
}
