/*
 * Stores campaign push flags in a private preferences file, with one boolean key per type made by
 * appending the type to a fixed prefix.
 */
package com.torvera.android.activities.datasource.newcomer48hourcampaign

import android.content.Context
import androidx.core.content.edit
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SharedPreferenceNewComer48HourCampaignDataSource @Inject constructor(context: Context) : NewComer48HourCampaignDataSource {
    val preference = context.getSharedPreferences("new_comer_48hour_campaign", Context.MODE_PRIVATE)

    override fun isAlreadyPushedNotification(type: String): Single<Boolean> {
        // The value is read when this method is called, not on subscription, so resubscribing
        // replays that first read; for type a, the key is already_pushed_notification_a.
        return Single.just(preference.getBoolean("already_pushed_notification_" + type, false))
    }

    override fun setAlreadyPushedNotification(type: String): Completable {
        // Unlike the read, this write is deferred until subscription, so nothing is stored unless
        // the Completable is subscribed.
        return Completable.create {
            preference.edit(action = {
                putBoolean("already_pushed_notification_" + type, true)
            })
            it.onComplete()
        }
    }
}
