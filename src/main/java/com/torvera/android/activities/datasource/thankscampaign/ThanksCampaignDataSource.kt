package com.torvera.android.activities.datasource.thankscampaign

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import w1.d.a.d

/**
 * Stores the latest offer end time and a bounded set of registered search/recipe-view entries.
 */
interface ThanksCampaignDataSource {
    fun saveLatestOfferEndTime(endTime: d): Completable
    fun getLatestOfferEndTime(): Maybe<d>
    fun registerSearchAndRecipeViewDate(now: d, storedSize: Int): Completable
    val searchDateList: Single<List<d>>
}
