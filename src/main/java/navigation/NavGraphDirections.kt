/*
 * Builds NavDirections for the app's global actions and user screens. Only the destination,
 * ingredient and profile directions are made here; the login, cooksnap and recipe ones are handed
 * off to RecipeNavigationDirections. ToUserProfile puts its bundle under a fixed key, while Action
 * pairs any id with a Bundle that is already built. The private constructor leaves the companion's
 * functions as the only way in.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.torvera.android.activities.R
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.userprofile.UserProfileBundle

/** Safe Args directions of the graph res/xml/nav_graph.xml that the user screens name. */
public class NavGraphDirections private constructor() {
    private data class ToUserProfile(
        public val userProfileBundle: UserProfileBundle,
    ) : NavDirections {
        public override val actionId: Int = R.id.toUserProfile

        /**
         * Builds a new Bundle on every read, so a change made to one returned Bundle never shows
         * in the next; the cast throws ClassCastException if the bundle isn't Parcelable at
         * runtime.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("userProfileBundle", this.userProfileBundle as Parcelable)
                return result
            }
    }

    /**
     * Holds whatever action id and Bundle the companion function picks; the Bundle is the one that
     * bundleOf made at that call.
     */
    private data class Action(public override val actionId: Int, public override val arguments: Bundle) : NavDirections

    public companion object {
        public fun actionGlobalDestination(destination: Int): NavDirections =
            Action(R.id.actionGlobalDestination, bundleOf("destination" to destination))

        /**
         * bundleOf stores a null source as a key that is present with a null value, so the
         * destination finds the key either way.
         */
        public fun actionGlobalDestinationWithSource(destination: Int, source: String?): NavDirections =
            Action(R.id.actionGlobalDestination, bundleOf("destination" to destination, "source" to source))

        public fun actionGlobalLogin(): NavDirections = RecipeNavigationDirections.openLogin(LoggingContext(), "")

        public fun actionGlobalCooksnapDetail(bundle: CooksnapDetailBundle): NavDirections = RecipeNavigationDirections.actionCooksnapDetail(bundle)

        /**
         * The destination gets recipeId and a LoggingContext built from the bundle's findMethod
         * and via, not the RecipeViewBundle itself.
         */
        public fun actionGlobalRecipeView(bundle: RecipeViewBundle): NavDirections =
            RecipeNavigationDirections.openRecipe(bundle.recipeId, LoggingContext(findMethod = bundle.findMethod, via = bundle.via))

        /**
         * Gives the same ToUserProfile as toUserProfile below, and
         * RecipeNavigationDirections.userProfile also ends up here.
         */
        public fun actionGlobalUserProfile(userProfileBundle: UserProfileBundle): NavDirections = ToUserProfile(userProfileBundle)

        public fun toRecipe(recipeId: RecipeId): NavDirections =
            RecipeNavigationDirections.openRecipe(recipeId, LoggingContext())

        /** The page of the ingredient [ingredientId] (the graph's ingredientDetail). */
        public fun actionToIngredientDetail(ingredientId: String, ingredientName: String): NavDirections =
            Action(R.id.ingredientDetail, bundleOf("ingredientId" to ingredientId, "ingredientName" to ingredientName))

        public fun toUserProfile(userProfileBundle: UserProfileBundle): NavDirections = ToUserProfile(userProfileBundle)
    }
}
