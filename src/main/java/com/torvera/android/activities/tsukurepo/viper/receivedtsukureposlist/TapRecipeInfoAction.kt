/*
 * Handles a tap on a feedback's recipe info: it logs tapRecipeInfo with the recipe log id,
 * tsukurepo id, version and list position, then opens the recipe report.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import com.torvera.android.activities.puree.daifuku.logs.category.ReceivedTsukureposListLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal class TapRecipeInfoAction(
    private val feedback: ReceivedTsukureposListContract.Feedback,
    private val index: Int,
    private val routing: ReceivedTsukureposListContract.Routing,
) : () -> Unit {

    override fun invoke() {
        ReceivedTsukureposListLog
            .tapRecipeInfo(
                recipeId = feedback.recipe.logId,
                tsukurepoId = feedback.id.value,
                tsukurepoVersion = feedback.id.tsukurepoVersion,
                position = index,
            )
            .send()
        // recipe.id is nullable; when it is null the tap is still logged, but no navigation
        // happens.
        feedback.recipe.id?.let { routing.navigateRecipeReport(it) }
    }

}
