/*
 * Loads one page of recipes from a page source when the variant is 0, or from a list source for
 * any other variant. It pairs the result's count, defaulting to 0 when null, with one entry per
 * recipe that holds its id as text and its mapped image URL.
 */
package unnamed

import com.torvera.android.entity.Recipe

class RecipeTitlePairsContinuation(
    private val state: Any,
    private val variant: Byte,
) {
    suspend fun invoke(): Pair<Int, List<RecipeImageEntry>> {
        val listResult =
            if (variant.toInt() == 0) (state as RecipesPageSource).loadRecipes() else (state as RecipesListSource).loadRecipes()
        val next_page = listResult.count
        val recipesOnPage: List<Recipe> = listResult.items
        return Pair(next_page ?: 0,
            recipesOnPage.map {
                val recipeId = it.id.value.toString()
                val imageMapper =
                    if (variant.toInt() == 0) (state as RecipesPageSource).imageMapper else (state as RecipesListSource).imageMapper
                // A recipe without an image passes null to the mapper.
                RecipeImageEntry(recipeId, imageMapper.map(it.image?.url))
            }
        )
    }
}
