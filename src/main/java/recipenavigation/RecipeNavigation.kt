/*
 * Builds NavDirections for My Library's destinations. Where the generated
 * RecipeNavigationDirections has an action, it delegates to it, sometimes adjusting the argument
 * first. Otherwise it wraps a raw action id and a hand-built bundle in the private Directions
 * class. The literal keys in those bundles must match the argument names of the target
 * destinations.
 */
package recipenavigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.torvera.android.activities.R
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.MediaChooserLaunchFrom
import com.torvera.android.entity.bookmarkfolders.BookmarkFoldersBundle
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId
import com.torvera.android.entity.mylibrary.MyLibrarySearchHistoryBundle
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.entity.userprofile.UserProfileBundle
import navigation.RecipeNavigationDirections

/** The graph's directions in the form My Library calls them (hands on to [RecipeNavigationDirections] where the graph has them). */
object RecipeNavigation {
    /**
     * The simplest NavDirections: an action id plus its arguments. It defaults to an empty bundle
     * for actions that take no arguments.
     */
    private data class Directions(override val actionId: Int, override val arguments: Bundle = Bundle()) : NavDirections

    /**
     * The profile receives loggingContext with resourceOwnerId set to the given value, which may
     * be null.
     */
    fun userProfile(userId: UserId, resourceOwnerId: String?, loggingContext: LoggingContext): NavDirections =
        RecipeNavigationDirections.userProfile(UserProfileBundle(userId, loggingContext.copy(resourceOwnerId = resourceOwnerId)))

    fun userProfileBundle(bundle: UserProfileBundle): NavDirections = RecipeNavigationDirections.userProfile(bundle)

    /**
     * requestCode comes first and defaults to 0, so callers that rely on the default must pass
     * recipeId and launchFrom by name.
     */
    fun mediaChooser(requestCode: Int = 0, recipeId: RecipeId, launchFrom: MediaChooserLaunchFrom): NavDirections =
        Directions(R.id.mediaChooser, bundleOf("requestCode" to requestCode, "recipeId" to recipeId, "launchFrom" to launchFrom))

    fun cooksnapDetail(bundle: CooksnapDetailBundle): NavDirections = RecipeNavigationDirections.cooksnapDetail(bundle)

    fun searchHistory(bundle: MyLibrarySearchHistoryBundle): NavDirections = RecipeNavigationDirections.searchMyLibrary(bundle)

    /**
     * The id is passed under the key "id" to the toActivity action.
     */
    fun notification(id: String): NavDirections = Directions(R.id.toActivity, bundleOf("id" to id))

    fun bookmarkFolders(bundle: BookmarkFoldersBundle): NavDirections = RecipeNavigationDirections.bookmarkFolders(bundle)

    /**
     * url and title are passed under keys with the same names to the webview action.
     */
    fun link(url: String, title: String): NavDirections = Directions(R.id.webview, bundleOf("url" to url, "title" to title))

    fun recipeView(bundle: RecipeViewBundle): NavDirections = RecipeNavigationDirections.actionRecipeView(bundle)

    /**
     * Preview reuses the recipe view action. The only difference is that isPreview is set to true
     * on a copy of the bundle.
     */
    fun recipePreview(bundle: RecipeViewBundle): NavDirections = RecipeNavigationDirections.actionRecipeView(bundle.copy(isPreview = true))

    /**
     * Settings and the recipe filter both carry an empty bundle.
     */
    fun settings(): NavDirections = Directions(R.id.toSettings)

    fun recipeFilter(): NavDirections = Directions(R.id.toMyLibraryRecipeFilter)
}
