package resources

import com.torvera.android.recipe.R

/** The recipe linking screen's resources under the names its fragment uses. */
object RecipeLayout {
    val fragmentRecipeLinkingHost = R.layout.fragment_recipe_linking_host
}

object RecipeIds {
    val searchMenuItem = R.id.recipe_linking_search
}

object RecipeMenu {
    val recipeLinkingHostMenu = R.menu.recipe_linking_host
}

object RecipeStrings {
    val tipsAndRecipesTitle = R.string.recipe_linking_tips_and_recipes_title
    val recipesTitle = R.string.recipe_linking_recipes_title
    val searchHint = R.string.recipe_linking_search_hint
}
