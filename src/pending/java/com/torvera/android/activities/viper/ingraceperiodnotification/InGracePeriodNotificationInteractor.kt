package com.torvera.android.activities.viper.ingraceperiodnotification

import com.torvera.android.activities.datastore.graceperiodnotificationconfirmhistory.GracePeriodNotificationConfirmedHistoryDataStore
import yi.b_2

/**
 * Delegates straight to the data store and adds no scheduling; the presenter applies threading.
 */
class InGracePeriodNotificationInteractor(
    private val gracePeriodNotificationConfirmedHistoryDataStore: GracePeriodNotificationConfirmedHistoryDataStore,
) : InGracePeriodNotificationContract.Interactor {

    override fun saveConfirmedTime(): b_2 =
        gracePeriodNotificationConfirmedHistoryDataStore.saveConfirmedTime()
}
