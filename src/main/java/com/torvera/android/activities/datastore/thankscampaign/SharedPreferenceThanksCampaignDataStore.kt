/*
 * Persists two pieces of thanks campaign state in one private preferences file. Recent search and
 * recipe view times are kept as a string set of epoch milliseconds, trimmed to a caller-given
 * count on each registration. The latest offer end time is kept as a single long in epoch seconds,
 * with -1 marking absence. The Completable methods and searchDateList touch preferences only when
 * subscribed. getLatestOfferEndTime reads preferences at call time instead.
 */
package com.torvera.android.activities.datastore.thankscampaign

import android.content.Context
import androidx.core.content.edit
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import javax.inject.Inject
import kotlin.math.max
import timber.log.Timber

class SharedPreferenceThanksCampaignDataStore @Inject constructor(
    context: Context
) : ThanksCampaignDataStore {

    private val preference by lazy {
        context.getSharedPreferences("thanks_using_campaign", Context.MODE_PRIVATE)
    }

    /**
     * Read on each subscription, so later registrations appear. Unparseable entries are dropped,
     * and list order follows the stored set, not time.
     */
    override val searchDateList: Single<List<Instant>> =
        Single.fromCallable {
            checkNotNull(preference.getStringSet(KEY_SEARCH_DATE, mutableSetOf()))
                .mapNotNull { it.toLongOrNull() }
                .map { Instant.ofEpochMilli(it) }
                .also { Timber.d(it.toString()) }
        }

    /**
     * Trims the stored set to the newest count - 1 entries, then adds now, so at most count dates
     * remain. For example, with count 3, stored {1000, 2000, 3000} and now 4000, the code sorts to
     * 3000, 2000, 1000, keeps 3000 and 2000, and saves {2000, 3000, 4000}. A count of 1 or less
     * keeps only now.
     */
    override fun registerSearchAndRecipeViewDate(now: Instant, count: Int): Completable {
        return Completable.create { emitter ->
            // Keep the newest (count - 1) dates and add the current one
            checkNotNull(preference.getStringSet(KEY_SEARCH_DATE, mutableSetOf()))
                .sortedByDescending { it.toLongOrNull() ?: -1 }
                .take(max(0, count - 1))
                .toMutableSet()
                .also {
                    // If now matches a kept entry, the set does not grow, so fewer than count
                    // dates can remain.
                    it.add(now.toEpochMilli().toString())
                }
                .let {
                    preference.edit {
                        putStringSet(KEY_SEARCH_DATE, it)
                    }
                }
            emitter.onComplete()
        }
    }

    override fun getLatestOfferEndTime(): Maybe<Instant> {
        // The preference is read here, when the method is called, not when the returned Maybe is
        // subscribed.
        val epochSecond = preference.getLong(KEY_LAST_OFFERED_DATE, NONE_VALUE)
        return when (epochSecond) {
            NONE_VALUE -> Maybe.empty()
            else -> Maybe.just(Instant.ofEpochSecond(epochSecond))
        }
    }

    override fun saveLatestOfferEndTime(endTime: Instant): Completable {
        return Completable.create { emitter ->
            preference.edit {
                // Stored in whole seconds, so sub-second precision is lost, unlike the millisecond
                // search dates.
                putLong(KEY_LAST_OFFERED_DATE, endTime.epochSecond)
            }
            emitter.onComplete()
        }
    }

    private companion object {
        const val KEY_SEARCH_DATE = "search_date"
        const val KEY_LAST_OFFERED_DATE = "last_offered_date"
        const val NONE_VALUE = -1L
    }
}
