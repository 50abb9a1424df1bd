/*
 * Component contract that inject() casts to in order to fill a SupportTicketListActivity's fields.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.list;

public interface SupportTicketListActivity_GeneratedInjector {
  void injectSupportTicketListActivity(SupportTicketListActivity supportTicketListActivity);
}
