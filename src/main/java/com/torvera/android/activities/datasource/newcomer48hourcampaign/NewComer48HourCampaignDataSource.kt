/*
 * Contract for recording whether a campaign notification has already been pushed, keyed by a type
 * string.
 */
package com.torvera.android.activities.datasource.newcomer48hourcampaign

import io.reactivex.Completable
import io.reactivex.Single

interface NewComer48HourCampaignDataSource {
    fun setAlreadyPushedNotification(type: String): Completable
    fun isAlreadyPushedNotification(type: String): Single<Boolean>
}
