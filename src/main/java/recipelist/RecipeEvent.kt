package recipelist

import com.torvera.android.entity.FindMethod

/** The recipe pages and searches that a page's recipes open. */
sealed class RecipeEvent {
    data class OpenRecipe(val recipeId: String, val refer: FindMethod) : RecipeEvent()
    object OpenSearch : RecipeEvent()
    data class OpenKeywordSearch(val query: String) : RecipeEvent()
    object Close : RecipeEvent()
}
