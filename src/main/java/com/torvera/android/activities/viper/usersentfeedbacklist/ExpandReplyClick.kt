/*
 * Click handler that, when invoked, sends a single expand-reply log event. The event carries the
 * feedback's recipe id, feedback id and version, the item's index, and the arguments' user id and
 * keywords.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import com.torvera.android.activities.puree.daifuku.logs.category.UserTsukureposListLog
import com.torvera.android.activities.puree.daifuku.logs.send
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ExpandReplyClick(
    private val feedback: UserSentFeedbackListContract.Feedback,
    private val index: Int,
    private val args: UserSentFeedbackListContract.Arguments
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // The last argument is always passed as false.
        send(
            UserTsukureposListLog.expandReply(
                feedback.recipe.id.value,
                feedback.id.value,
                feedback.id.tsukurepoVersion,
                index,
                args.userId.value,
                args.keywords,
                false
            )
        )
    }
}
