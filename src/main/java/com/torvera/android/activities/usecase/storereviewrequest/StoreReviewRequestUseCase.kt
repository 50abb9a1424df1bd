/*
 * Declares the checks that decide whether to ask for a store review after posting.
 */
package com.torvera.android.activities.usecase.storereviewrequest

import io.reactivex.Single

interface StoreReviewRequestUseCase {
    fun shouldRequestReviewForAfterPostRecipe(): Single<Boolean>

    fun shouldRequestReviewForAfterPostTsukurepo(): Single<Boolean>
}
