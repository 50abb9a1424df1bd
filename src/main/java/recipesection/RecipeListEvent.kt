package recipesection

import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.ids.RecipeId

/** What a tap in a page's recipe list opens. */
sealed class RecipeListEvent {
    data class OpenRecipe(val recipeId: RecipeId, val refer: FindMethod) : RecipeListEvent()
    data class OpenKeywordSearch(val query: String, val findMethod: FindMethod) : RecipeListEvent()
}
