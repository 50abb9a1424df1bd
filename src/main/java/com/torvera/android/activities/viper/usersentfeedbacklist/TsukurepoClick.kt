/*
 * Handles a tap on a feedback entry. It sends a tap-tsukurepo log event carrying the same ids,
 * index, user id and keywords as the recipe handler. It then opens the detail screen with the
 * pages loaded so far and the user's name. Holding the LazyPagingItems lets the detail screen
 * receive every loaded feedback, not only the tapped one.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import androidx.paging.compose.LazyPagingItems
import com.torvera.android.activities.puree.daifuku.logs.category.UserTsukureposListLog
import com.torvera.android.activities.puree.daifuku.logs.send
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class TsukurepoClick(
    private val feedback: UserSentFeedbackListContract.Feedback,
    private val index: Int,
    private val args: UserSentFeedbackListContract.Arguments,
    private val routing: UserSentFeedbackListContract.Routing,
    private val lazyPagingItems: LazyPagingItems<UserSentFeedbackListContract.Feedback>
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * The snapshot is read when the tap happens, so it holds only pages loaded up to that moment.
     */
    override fun invoke() {
        send(
            UserTsukureposListLog.tapTsukurepo(
                feedback.recipe.id.value,
                feedback.id.value,
                feedback.id.tsukurepoVersion,
                index,
                args.userId.value,
                args.keywords,
                false
            )
        )

        // Passes the loaded items with index, so index must point at this feedback within
        // those items.
        routing.navigateTsukurepoDetail(
            lazyPagingItems.itemSnapshotList.items,
            index,
            args.userName
        )
    }
}
