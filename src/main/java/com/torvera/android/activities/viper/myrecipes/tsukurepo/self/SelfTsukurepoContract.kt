/*
 * Declares the interactor contract as one property: a flow of TsukurepoUpdateInfo values for
 * consumers to collect.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.self

import com.torvera.android.activities.datastore.tsukureponotification.TsukurepoNotificationDataStore
import kotlinx.coroutines.flow.Flow

interface SelfTsukurepoContract {
    interface Interactor {
        val tsukurepoUpdated: Flow<TsukurepoNotificationDataStore.TsukurepoUpdateInfo>
    }
}
