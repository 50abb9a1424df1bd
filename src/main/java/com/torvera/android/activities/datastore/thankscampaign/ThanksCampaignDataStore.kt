/*
 * Contract for the thanks campaign's stored activity dates and offer end time, with every
 * operation exposed as an RxJava type.
 */
package com.torvera.android.activities.datastore.thankscampaign

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.time.Instant

interface ThanksCampaignDataStore {
    val searchDateList: Single<List<Instant>>
    fun getLatestOfferEndTime(): Maybe<Instant>
    fun saveLatestOfferEndTime(endTime: Instant): Completable
    fun registerSearchAndRecipeViewDate(now: Instant, count: Int): Completable
}
