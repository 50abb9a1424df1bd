/*
 * Answers each review question by negating a stored "already requested" flag from the store review
 * request data store, so a review is asked for only while that flag is false. Each method wraps
 * the flag in a Single, so callers treat the answer as asynchronous, though the value is read
 * immediately.
 */
package com.torvera.android.activities.usecase.storereviewrequest

import com.torvera.android.activities.datastore.appinfo.AppInfoDataStore
import com.torvera.android.activities.datastore.storereviewrequest.StoreReviewRequestDataStore

import javax.inject.Inject

import io.reactivex.Single

class StoreReviewRequestUseCaseImpl @Inject constructor(
    private val appInfoDataStore: AppInfoDataStore,
    private val storeReviewRequestDataStore: StoreReviewRequestDataStore
) : StoreReviewRequestUseCase {

    override fun shouldRequestReviewForAfterPostRecipe(): Single<Boolean> {
        // Single.just reads the flag when this method is called, not when the Single is subscribed
        // to, so a flag change in between is not reflected.
        return Single.just(
            !(storeReviewRequestDataStore
                .reviewRequestedForAfterPostRecipe)
        )
    }

    override fun shouldRequestReviewForAfterPostTsukurepo(): Single<Boolean> {
        return Single.just(
            !(storeReviewRequestDataStore
                .reviewRequestedForAfterPostTsukurepo)
        )
    }
}
