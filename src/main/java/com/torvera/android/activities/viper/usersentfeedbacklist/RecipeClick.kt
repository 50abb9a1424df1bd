/*
 * Handles a tap on a feedback's recipe. It first sends a tap-recipe log event with the recipe id,
 * feedback id and version, index, user id and keywords, then asks routing to open that recipe's
 * detail page.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import com.torvera.android.activities.puree.daifuku.logs.category.UserTsukureposListLog
import com.torvera.android.activities.puree.daifuku.logs.send
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RecipeClick(
    private val feedback: UserSentFeedbackListContract.Feedback,
    private val index: Int,
    private val args: UserSentFeedbackListContract.Arguments,
    private val routing: UserSentFeedbackListContract.Routing
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        send(
            UserTsukureposListLog.tapRecipe(
                feedback.recipe.id.value,
                feedback.id.value,
                feedback.id.tsukurepoVersion,
                index,
                args.userId.value,
                args.keywords,
                false
            )
        )
        // Runs only after send returns, so the event is logged before the screen changes.
        routing.navigateRecipeDetailPage(feedback.recipe.id)
    }
}
