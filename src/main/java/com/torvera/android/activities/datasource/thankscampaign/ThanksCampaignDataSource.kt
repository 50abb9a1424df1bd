/*
 * Defines how the latest campaign offer end time and recent search or recipe-view timestamps are
 * stored and read, using RxJava types.
 */
package com.torvera.android.activities.datasource.thankscampaign

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import org.threeten.bp.Instant

interface ThanksCampaignDataSource {
    fun saveLatestOfferEndTime(endTime: Instant): Completable
    fun getLatestOfferEndTime(): Maybe<Instant>
    fun registerSearchAndRecipeViewDate(now: Instant, storedSize: Int): Completable
    val searchDateList: Single<List<Instant>>
}
