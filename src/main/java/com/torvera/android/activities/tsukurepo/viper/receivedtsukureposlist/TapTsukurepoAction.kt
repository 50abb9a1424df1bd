/*
 * Handles a tap on a tsukurepo card: it logs tapTsukurepo with the feedback's ids and position,
 * then opens the feedback detail with the loaded list and the tapped position.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.paging.compose.LazyPagingItems
import com.torvera.android.activities.puree.daifuku.logs.category.ReceivedTsukureposListLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal class TapTsukurepoAction(
    private val feedback: ReceivedTsukureposListContract.Feedback,
    private val index: Int,
    private val routing: ReceivedTsukureposListContract.Routing,
    private val lazyPagingItems: LazyPagingItems<ReceivedTsukureposListContract.Feedback>,
) : () -> Unit {

    override fun invoke() {
        ReceivedTsukureposListLog
            .tapTsukurepo(
                recipeId = feedback.recipe.logId,
                tsukurepoId = feedback.id.value,
                tsukurepoVersion = feedback.id.tsukurepoVersion,
                position = index,
            )
            .send()
        // itemSnapshotList.items holds only the entries loaded so far, not placeholders, so the
        // list handed over may be shorter than the full result; index is the same position logged
        // above.
        routing.navigateFeedbackDetail(lazyPagingItems.itemSnapshotList.items, index)
    }

}
