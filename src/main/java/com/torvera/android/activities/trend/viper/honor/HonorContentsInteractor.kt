/*
 * Loads the honor tab's contents from the data store and converts the stored entities into the
 * screen's model. Each of the three sections is converted only when the store has it and otherwise
 * stays null. Badges, recipes and titles go through the convert overloads below.
 */
package com.torvera.android.activities.trend.viper.honor

import androidx.compose.ui.graphics.Color
import com.torvera.android.activities.datastore.apphome.honorcontents.HonorContentsDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract.HonorContents
import javax.inject.Inject
import com.torvera.android.activities.datastore.apphome.honorcontents.HonorContents as HonorContentsEntity

class HonorContentsInteractor @Inject constructor(
    private val honorContentsDataStore: HonorContentsDataStore
) : HonorContentsContract.Interactor {

    /**
     * An exception from the store or from a conversion, such as parseColor, is thrown inside the
     * suspendRunCatching block that produces the Result.
     */
    override suspend fun fetchHonorContents(): Result<HonorContents> = suspendRunCatching {
        val contents = honorContentsDataStore.getContents()
        // Recent recipes keep their index as position, and a SeeMore entry is appended: 3 recipes
        // make 4 entries, and none makes only SeeMore. Categories keep their overall index and are
        // split into rows of CATEGORIES_PER_ROW, so 7 categories become rows of 3, 3 and 1, the
        // last holding position 6.
        HonorContents(
            featuredHonorRecipe = contents.featuredHonorRecipe?.let {
                HonorContents.FeaturedHonorRecipe(convert(it.badge), convert(it.recipe))
            },
            recentHonorRecipes = contents.recentHonorRecipes?.let { recent ->
                HonorContents.RecentHonorRecipes(
                    title = convert(recent.title),
                    items = recent.items.mapIndexed { position, item ->
                        HonorContents.RecentHonorRecipe.HonorRecipe(convert(item.badge), convert(item.recipe), position)
                    } + HonorContents.RecentHonorRecipe.SeeMore
                )
            },
            categories = contents.categories?.let { categories ->
                HonorContents.Categories(
                    title = convert(categories.title),
                    items = categories.items.mapIndexed { position, category ->
                        HonorContents.Category(
                            HonorContents.CategoryId(category.id),
                            category.name,
                            category.tofuImageParams,
                            position
                        )
                    }.chunked(CATEGORIES_PER_ROW)
                )
            }
        )
    }

    /**
     * parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException
     * otherwise; the resulting ARGB int becomes a Compose Color.
     */
    private fun convert(badge: HonorContentsEntity.Badge) =
        HonorContents.Badge(badge.text, Color(android.graphics.Color.parseColor(badge.color)))

    /**
     * A missing user history becomes an empty string.
     */
    private fun convert(recipe: HonorContentsEntity.Recipe) = HonorContents.Recipe(
        id = RecipeId(recipe.id),
        name = recipe.name,
        user = HonorContents.User(recipe.user.name, recipe.user.tofuImageParams),
        userHistory = recipe.userHistory ?: "",
        tofuImageParams = recipe.tofuImageParams,
    )

    /**
     * Only the icon names ps and hot map to drawables; any other value gives a title without an
     * icon.
     */
    private fun convert(title: HonorContentsEntity.Title) = HonorContents.Title(
        text = title.text,
        iconRes = when (title.icon) {
            "ps" -> R.drawable.icon_premium_s
            "hot" -> R.drawable.ic_hot_orange_20dp
            else -> null
        }
    )
}
