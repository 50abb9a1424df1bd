/*
 * Returns a newly built SupportTicketDetailViewModel on every get call, and its nested holder
 * keeps one shared factory instance for reuse.
 */
package com.torvera.android.activities.viper.supportticket.detail;

import p1.b.b;

public final class SupportTicketDetailViewModel_Factory implements b {
  @Override
  public Object get() {
    return new SupportTicketDetailViewModel();
  }

  public static final class InstanceHolder {
    public static final SupportTicketDetailViewModel_Factory INSTANCE = new SupportTicketDetailViewModel_Factory();
  }
}
