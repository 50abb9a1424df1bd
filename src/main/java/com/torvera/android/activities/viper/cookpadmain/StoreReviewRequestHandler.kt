/*
 * When invoked with true, it records that a review was requested after a recipe post and asks
 * Play's review manager for a review flow. If that request succeeds, it logs the attempt and
 * launches the review over the activity. A false argument does nothing.
 */
package com.torvera.android.activities.viper.cookpadmain

import com.torvera.android.activities.puree.daifuku.logs.category.AppReviewRequestLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

internal class StoreReviewRequestHandler(
    private val activity: TorveraMainActivity,
) : (Boolean) -> Unit {
    override fun invoke(shouldShow: Boolean) {
        if (shouldShow) {
            activity.run {
                // The flag is set before the asynchronous request, so it stays set even if the
                // review request fails.
                storeReviewRequestDataStore.reviewRequestedForAfterPostRecipe = true
                Timber.d("start store review request")
                val manager = ReviewManagerFactory.create(applicationContext ?: this)
                manager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        send(AppReviewRequestLog.attemptForPostedRecipeLoginUser())
                        val reviewInfo = request.result as ReviewInfo
                        manager.launchReviewFlow(activity, reviewInfo)
                    }
                }
            }
        }
    }
}
