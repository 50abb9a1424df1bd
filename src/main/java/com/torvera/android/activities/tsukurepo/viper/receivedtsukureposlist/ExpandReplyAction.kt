/*
 * Records that a reply was expanded: when invoked, it builds an expandReply log entry from the
 * feedback's recipe log id, tsukurepo id and version and its list position, then sends it.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import com.torvera.android.activities.puree.daifuku.logs.category.ReceivedTsukureposListLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal class ExpandReplyAction(
    private val feedback: ReceivedTsukureposListContract.Feedback,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        ReceivedTsukureposListLog
            .expandReply(
                recipeId = feedback.recipe.logId,
                tsukurepoId = feedback.id.value,
                tsukurepoVersion = feedback.id.tsukurepoVersion,
                position = index,
            )
            .send()
    }

}
