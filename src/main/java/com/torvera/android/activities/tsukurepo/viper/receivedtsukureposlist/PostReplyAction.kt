/*
 * Handles the post-reply button for one feedback at a given list position. It logs
 * tapPostReplyButton with the recipe log id, tsukurepo id, version and position, then hands the
 * feedback to routing's send-reply navigation.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import com.torvera.android.activities.puree.daifuku.logs.category.ReceivedTsukureposListLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal class PostReplyAction(
    private val feedback: ReceivedTsukureposListContract.Feedback,
    private val index: Int,
    private val routing: ReceivedTsukureposListContract.Routing,
) : () -> Unit {

    override fun invoke() {
        ReceivedTsukureposListLog
            .tapPostReplyButton(
                recipeId = feedback.recipe.logId,
                tsukurepoId = feedback.id.value,
                tsukurepoVersion = feedback.id.tsukurepoVersion,
                position = index,
            )
            .send()
        // Logging comes first, so the tap entry is built and sent before the route changes.
        routing.navigateSendFeedbackReplyForActivityResult(feedback)
    }

}
