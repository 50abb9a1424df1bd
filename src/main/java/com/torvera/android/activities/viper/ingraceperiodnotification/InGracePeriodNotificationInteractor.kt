/*
 * Passes the confirmed-time save straight to the data store and returns its Completable unchanged.
 * Threading and subscription are left to the presenter.
 */
package com.torvera.android.activities.viper.ingraceperiodnotification

import com.torvera.android.activities.datastore.graceperiodnotificationconfirmhistory.GracePeriodNotificationConfirmedHistoryDataStore
import io.reactivex.Completable
class InGracePeriodNotificationInteractor(
    private val gracePeriodNotificationConfirmedHistoryDataStore: GracePeriodNotificationConfirmedHistoryDataStore,
) : InGracePeriodNotificationContract.Interactor {

    override fun saveConfirmedTime(): Completable =
        gracePeriodNotificationConfirmedHistoryDataStore.saveConfirmedTime()
}
