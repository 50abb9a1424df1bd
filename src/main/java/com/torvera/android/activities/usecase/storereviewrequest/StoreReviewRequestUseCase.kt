package com.torvera.android.activities.usecase.storereviewrequest

import yi.t_2

/**
 * Decides whether to ask for a store review after a post.
 */
interface StoreReviewRequestUseCase {
    fun shouldRequestReviewForAfterPostRecipe(): t_2<Boolean>

    fun shouldRequestReviewForAfterPostTsukurepo(): t_2<Boolean>
}
