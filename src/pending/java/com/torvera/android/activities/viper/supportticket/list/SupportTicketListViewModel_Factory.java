/*
 * Returns a newly built SupportTicketListViewModel on every get call, and its nested holder keeps
 * one shared factory instance for reuse.
 */
package com.torvera.android.activities.viper.supportticket.list;

import p1.b.b;

public final class SupportTicketListViewModel_Factory implements b {
  @Override
  public Object get() {
    return new SupportTicketListViewModel();
  }

  public static final class InstanceHolder {
    public static final SupportTicketListViewModel_Factory INSTANCE = new SupportTicketListViewModel_Factory();
  }
}
