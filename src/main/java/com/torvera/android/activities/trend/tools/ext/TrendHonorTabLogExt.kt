/*
 * Adapts honor-tab UI models into the flat arguments of the TrendHonorTabLog companion logging
 * calls. Each extension turns a HonorContentId into its string value and unwraps recipe or
 * category ids to their raw value, so callers pass domain objects and the log receives plain
 * values. For recent-recipe events, the content id is picked from isPs through
 * HonorContentId.recentHonorRecipesId.
 */
package com.torvera.android.activities.trend.tools.ext

import com.torvera.android.activities.puree.daifuku.logs.category.TrendHonorTabLog
import com.torvera.android.activities.trend.viper.honor.HonorContentId
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract

/**
 * Logs an impression with three values. The first is the id string. The second is a recipe id only
 * for FeaturedHonorRecipe, and it is null when featuredHonorRecipe or its recipe is absent. The
 * third is a comma-joined id list, only for the two recent-recipe ids. The first when has no else,
 * so a new HonorContentId subclass will not compile until it gets a branch there.
 */
fun TrendHonorTabLog.Companion.showContent(
    honorContentId: HonorContentId,
    honorContents: HonorContentsContract.HonorContents
) = this.showContent(
    honorContentId.value,
    when (honorContentId) {
        is HonorContentId.HonorRecipesAppeal -> null
        is HonorContentId.Categories -> null
        is HonorContentId.HonorAppeal -> null
        is HonorContentId.FeaturedHonorRecipe -> honorContents.featuredHonorRecipe?.recipe?.id
        is HonorContentId.RecentHonorRecipesForNonPs,
        is HonorContentId.RecentHonorRecipesForPs -> null
    }?.value,
    when (honorContentId) {
        is HonorContentId.RecentHonorRecipesForNonPs,
        is HonorContentId.RecentHonorRecipesForPs -> {
            val items = honorContents.recentHonorRecipes?.items
            // Only HonorRecipe entries count, and other RecentHonorRecipe kinds are dropped.
            // Entries with recipe ids 12 and 34 plus one non-recipe entry give "12,34". A null
            // recentHonorRecipes or items list gives null.
            items?.filterIsInstance<HonorContentsContract.HonorContents.RecentHonorRecipe.HonorRecipe>()
                ?.joinToString(separator = ",") { it.recipe.id.value.toString() }
        }
        else -> null
    }
)

fun TrendHonorTabLog.Companion.tapFeaturedHonorRecipe(
    recipe: HonorContentsContract.HonorContents.Recipe
) = this.tapFeaturedHonorRecipe(
    contentId = HonorContentId.FeaturedHonorRecipe.value,
    recipeId = recipe.id.value
)

/**
 * isPs decides whether the tap is logged under recent_honor_recipes_for_ps or
 * recent_honor_recipes_for_non_ps.
 */
fun TrendHonorTabLog.Companion.tapRecentHonorRecipe(
    honorRecipe: HonorContentsContract.HonorContents.RecentHonorRecipe.HonorRecipe,
    isPs: Boolean
) = this.tapRecentHonorRecipe(
    contentId = HonorContentId.recentHonorRecipesId(isPs).value,
    recipeId = honorRecipe.recipe.id.value,
    position = honorRecipe.position
)

/**
 * Categories.value is always "categories" whatever the index, so the position reaches the log only
 * through the separate position argument.
 */
fun TrendHonorTabLog.Companion.tapHonorRecipeCategory(
    category: HonorContentsContract.HonorContents.Category
) = this.tapHonorRecipeCategory(
    contentId = HonorContentId.Categories(category.position).value,
    categoryId = category.id.value,
    position = category.position
)

fun TrendHonorTabLog.Companion.tapShowMoreRecentHonorRecipes(
    isPs: Boolean
) = this.tapShowMoreRecentHonorRecipes(
    contentId = HonorContentId.recentHonorRecipesId(isPs).value
)

/**
 * The search bar is logged under the categories content id; the 0 index has no effect on the
 * string sent.
 */
fun TrendHonorTabLog.Companion.tapHonorRecipeSearchBar() = this.tapHonorRecipeSearchBar(
    contentId = HonorContentId.Categories(0).value
)

/**
 * Both try-button taps go through the same tapLpTryButton call and differ only in content id.
 */
fun TrendHonorTabLog.Companion.tapLpTryButtonHonorRecipes() = this.tapLpTryButton(
    contentId = HonorContentId.HonorRecipesAppeal.value
)

fun TrendHonorTabLog.Companion.tapLpTryButtonHonor() = this.tapLpTryButton(
    contentId = HonorContentId.HonorAppeal.value
)
