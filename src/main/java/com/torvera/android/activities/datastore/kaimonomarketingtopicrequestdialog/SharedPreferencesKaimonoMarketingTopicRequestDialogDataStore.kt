/*
 * Keeps both timestamps as epoch milliseconds in a private SharedPreferences file that is opened
 * lazily on first use. Getters return null when no positive value is stored. Save methods
 * overwrite the value through the androidx edit extension, which applies changes asynchronously by
 * default.
 */
package com.torvera.android.activities.datastore.kaimonomarketingtopicrequestdialog

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.Instant
import javax.inject.Inject

class SharedPreferencesKaimonoMarketingTopicRequestDialogDataStore @Inject constructor(
    context: Context,
) : KaimonoMarketingTopicRequestDialogDataStore {
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "kaimono_marketing_topic_request_dialog",
            Context.MODE_PRIVATE
        )
    }

    override val kaimonoTopFirstShownAfterMartStationSettingCompletedDate: Instant?
        get() {
            // A missing key gives the 0L default, and any value of 0 or below reads as null, so a
            // saved time at or before the epoch cannot be read back.
            return sharedPreferences.getLong("kaimono_top_shown_date", 0L)
                .takeIf { it > 0L }
                ?.let { Instant.ofEpochMilli(it) }
        }

    override fun saveKaimonoTopFirstShownAfterMartStationSettingCompletedDate(time: Instant) {
        sharedPreferences.edit {
            // Only millisecond precision is kept; anything finer in time is dropped.
            putLong("kaimono_top_shown_date", time.toEpochMilli())
        }
    }

    override val marketingTopicDialogShownDate: Instant?
        get() {
            return sharedPreferences.getLong("marketing_topic_dialog_shown_date", 0L)
                .takeIf { it > 0L }
                ?.let { Instant.ofEpochMilli(it) }
        }

    override fun saveMarketingTopicDialogShownDate(time: Instant) {
        sharedPreferences.edit {
            putLong("marketing_topic_dialog_shown_date", time.toEpochMilli())
        }
    }

    companion object {}
}
