/*
 * Supplies the support ticket list view for an activity by delegating to the module's companion,
 * and throws if that call returns null.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.list;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class SupportTicketListModule_Companion_ProvideViewFactory {
  public static SupportTicketListContract.View provideView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(SupportTicketListModule.Companion.provideView(activity));
  }
}
