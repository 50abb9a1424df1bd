/*
 * Stores thanks-campaign data in a private SharedPreferences file: the latest offer end time as
 * epoch seconds, and a bounded set of timestamps as epoch-millisecond strings. The writes run
 * inside Completable.create, so nothing is stored until the Completable is subscribed.
 * getLatestOfferEndTime reads at call time, while searchDateList reads on each subscription.
 */
package com.torvera.android.activities.datasource.thankscampaign

import android.content.Context

import androidx.core.content.edit

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

import org.threeten.bp.Instant

class SharedPreferenceThanksCampaignDataSource @Inject constructor(context: Context)
    : ThanksCampaignDataSource {

    private val preference = context.getSharedPreferences(
            "thanks_using_campaign",
            Context.MODE_PRIVATE
    )

    override fun saveLatestOfferEndTime(endTime: Instant): Completable {
        return Completable.create {
            preference.edit {
                putLong("last_offered_date", endTime.epochSecond)
            }
            it.onComplete()
        }
    }

    override fun getLatestOfferEndTime(): Maybe<Instant> {
        // -1 marks an unset value, so an end time at epoch second -1 reads back as empty.
        val timeMills = preference.getLong("last_offered_date", -1L)
        return if (timeMills == -1L) {
            Maybe.empty()
        } else {
            Maybe.just(Instant.ofEpochSecond(timeMills))
        }
    }

    override fun registerSearchAndRecipeViewDate(now: Instant, storedSize: Int): Completable {
        // Stamps are sorted numerically, newest first, with unparsable ones last. For example,
        // storedSize 3 with {5, 9, 7} keeps 9 and 7 and then adds now. A storedSize of 0 or 1
        // keeps only now.
        return Completable.create { emitter ->
            val dateSet = checkNotNull(preference.getStringSet("search_date", mutableSetOf()))
                    .sortedByDescending { it.toLongOrNull() ?: -1 }
                    .take(Math.max(0, storedSize - 1)) //Remaining old (size - 1) data when storing.
                    .toMutableSet()
                    .apply { add(now.toEpochMilli().toString()) }
            preference.edit {
                putStringSet(
                        "search_date",
                        dateSet
                )
            }
            emitter.onComplete()
        }
    }

    /**
     * The list is not sorted, and entries that do not parse as Long are dropped.
     */
    override val searchDateList: Single<List<Instant>> =
            Single.fromCallable {
                checkNotNull(preference.getStringSet("search_date", mutableSetOf()))
                        .mapNotNull { it.toLongOrNull() }
                        .map { Instant.ofEpochMilli(it) }
                        .also { Timber.d(it.toString()) }
            }
}
