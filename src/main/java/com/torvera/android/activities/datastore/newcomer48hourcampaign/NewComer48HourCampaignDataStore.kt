/*
 * Declares reading and setting per-type flags that record whether a campaign notification was
 * already pushed.
 */
package com.torvera.android.activities.datastore.newcomer48hourcampaign

import io.reactivex.Completable
import io.reactivex.Single

interface NewComer48HourCampaignDataStore {
    fun isAlreadyPushedNotification(type: String): Single<Boolean>
    fun setAlreadyPushedNotification(type: String): Completable
}
