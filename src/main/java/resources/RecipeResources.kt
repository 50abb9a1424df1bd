/*
 * Maps the recipe linking screen's layout, menu, view id and string resources from the recipe
 * module's R to the names its fragment uses. Each property simply holds a resource id read from R.
 */
package resources

import com.torvera.android.recipe.R

/** The recipe linking screen's resources under the names its fragment uses. */
object RecipeLayout {
    /**
     * Both values are integer layout resource ids.
     */
    val fragmentRecipeLinkingHost = R.layout.fragment_recipe_linking_host
    val LAYOUT = R.layout.fragment_recipe_compose_view
}

/**
 * Holds the id of the search item in the linking host menu.
 */
object RecipeIds {
    val searchMenuItem = R.id.recipe_linking_search
}

object RecipeMenu {
    val recipeLinkingHostMenu = R.menu.recipe_linking_host
}

/**
 * Most strings come from recipe linking or recipe view resources. cancel and retry use the
 * module's general string names.
 */
object RecipeStrings {
    val tipsAndRecipesTitle = R.string.recipe_linking_tips_and_recipes_title
    val recipesTitle = R.string.recipe_linking_recipes_title
    val searchHint = R.string.recipe_linking_search_hint
    val cancel = R.string.cancel
    val confirm = R.string.recipe_view_confirm
    val retry = R.string.retry
    val errorTitle = R.string.recipe_view_error_title
    val cooksnapsExistTitle = R.string.recipe_view_cooksnaps_exist_title
    val cooksnapsExistMessage = R.string.recipe_view_cooksnaps_exist_message
    val noCooksnapsTitle = R.string.recipe_view_no_cooksnaps_title
    val noCooksnapsMessage = R.string.recipe_view_no_cooksnaps_message
    val deleteRecipe = R.string.recipe_view_delete_recipe
    val deleteRecipeTitle = R.string.recipe_view_delete_recipe_title
    val deleteRecipeMessage = R.string.recipe_view_delete_recipe_message
    val keepRecipe = R.string.recipe_view_keep_recipe
    val shareRecipeSubject = R.string.recipe_view_share_subject
    val shareRecipeText = R.string.recipe_view_share_text
    val untitledRecipe = R.string.recipe_view_untitled
    val uploadingPhoto = R.string.recipe_view_uploading_photo
}
