/*
 * Implements the interactor by handing on the data store's tsukurepoUpdated flow as it is, read
 * once at construction, with no mapping or filtering.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.self

import com.torvera.android.activities.datastore.tsukureponotification.TsukurepoNotificationDataStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SelfTsukurepoInteractor @Inject constructor(
    tsukurepoNotificationDataStore: TsukurepoNotificationDataStore,
) : SelfTsukurepoContract.Interactor {
    override val tsukurepoUpdated: Flow<TsukurepoNotificationDataStore.TsukurepoUpdateInfo> =
        tsukurepoNotificationDataStore.tsukurepoUpdated
}
