/*
 * Being sealed, a when over these four cases is exhaustive and needs no else branch.
 */
package viewstate

import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ids.CooksnapId
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId

/** Where the cooks-to-follow list goes next, or the error it shows. */
sealed class FollowRecommendationViewState {
    /**
     * Only the cooksnap target carries a LoggingContext alongside its id.
     */
    data class OpenCooksnap(val cooksnapId: CooksnapId, val loggingContext: LoggingContext) : FollowRecommendationViewState()
    data class OpenRecipe(val recipeId: RecipeId) : FollowRecommendationViewState()
    data class OpenUserProfile(val userId: UserId) : FollowRecommendationViewState()
    data class ShowError(val message: String) : FollowRecommendationViewState()
}
