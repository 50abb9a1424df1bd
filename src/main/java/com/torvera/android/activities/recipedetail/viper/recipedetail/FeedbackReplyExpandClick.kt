/*
 * Logs a tap on a tsukurepo reply's expand control and marks that feedback's reply as expanded.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.view.View
import com.torvera.android.activities.puree.daifuku.logs.category.RecipeDetailLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal fun BaseRecipeDetailFragment.onTsukurepoReplyExpandClicked(
    view: View,
    position: Int,
    feedback: RecipeDetailContract.Feedback,
) {
    send(
        RecipeDetailLog.tapExpandTsukurepoReply(
            this.recipeId.value,
            feedback.id.value,
            1,
            position
        )
    )
    // This only sets the flag on the feedback object; no redraw is requested in this function.
    feedback.replyExpanded = true
}
