/*
 * Static helpers that assign a grace-period status observer use case and a confirmed-history data
 * store into fields of an InGracePeriodNotificationActivity.
 */
package com.torvera.android.activities.viper.ingraceperiodnotification;

import com.torvera.android.activities.datastore.graceperiodnotificationconfirmhistory.GracePeriodNotificationConfirmedHistoryDataStore;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;

public final class InGracePeriodNotificationActivity_MembersInjector {
  public static void injectGracePeriodStatusObserverUseCase(
      InGracePeriodNotificationActivity instance,
      GracePeriodStatusObserverUseCase gracePeriodStatusObserverUseCase) {
    instance.gracePeriodStatusObserverUseCase = gracePeriodStatusObserverUseCase;
  }

  /**
   * The data store is stored in notificationConfirmedHistoryDataStore. The assignment is
   * unconditional, so null replaces any earlier value.
   */
  public static void injectNotificationConfirmedHistoryDataStore(
      InGracePeriodNotificationActivity instance,
      GracePeriodNotificationConfirmedHistoryDataStore notificationConfirmedHistoryDataStore) {
    instance.notificationConfirmedHistoryDataStore = notificationConfirmedHistoryDataStore;
  }
}
