/*
 * One-shot commands from the recipe page's view model to its fragment. The objects carry no data,
 * and the classes carry what the fragment needs to act.
 */
package effects

import androidx.annotation.StringRes
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.ids.UserId

/** What the recipe page's view model has its fragment do. */
sealed interface RecipeViewEffect {
    object Finish : RecipeViewEffect
    /**
     * OpenUserProfile, ShowToast and AddToBookmarkFolder are plain classes, not data classes, so
     * two instances with equal values are not equal.
     */
    class OpenUserProfile(val userId: UserId, val findMethod: FindMethod) : RecipeViewEffect
    object OpenSearch : RecipeViewEffect
    class ShowToast(@StringRes val message: Int) : RecipeViewEffect
    object ShareRecipe : RecipeViewEffect
    class AddToBookmarkFolder(val recipeId: String, val folderId: String) : RecipeViewEffect
}
