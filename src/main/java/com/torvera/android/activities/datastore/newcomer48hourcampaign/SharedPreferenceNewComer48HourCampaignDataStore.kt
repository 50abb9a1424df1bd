/*
 * Keeps one boolean per notification type in a private SharedPreferences file. Reading an unset
 * type returns false, and setting a type stores true; nothing here clears a flag.
 */
package com.torvera.android.activities.datastore.newcomer48hourcampaign

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SharedPreferenceNewComer48HourCampaignDataStore @Inject constructor(context: Context) : NewComer48HourCampaignDataStore {

    /**
     * Lazy, so the preferences file is opened on first use rather than at construction.
     */
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE)
    }

    override fun isAlreadyPushedNotification(type: String): Single<Boolean> {
        // Single.just reads the value when this method is called, not when the Single is
        // subscribed.
        return Single.just(preference.getBoolean(pushedNotificationKey(type), false))
    }

    override fun setAlreadyPushedNotification(type: String): Completable {
        // The write happens only when the Completable is subscribed; edit's default applies
        // asynchronously, so completion does not mean it is on disk.
        return Completable.create {
            preference.edit {
                putBoolean(pushedNotificationKey(type), true)
            }
            it.onComplete()
        }
    }

    /**
     * For example, type "day1" gives the key "already_pushed_notification_day1".
     */
    private fun pushedNotificationKey(type: String) = "${ALREADY_PUSHED_NOTIFICATION}_$type"

    companion object {
        private const val PREFERENCE_KEY = "new_comer_48hour_campaign"
        private const val ALREADY_PUSHED_NOTIFICATION = "already_pushed_notification"
    }
}
