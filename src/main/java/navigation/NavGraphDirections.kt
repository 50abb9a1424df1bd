package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvera.android.activities.R
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.userprofile.UserProfileBundle

/** Safe Args directions of the graph res/xml/nav_graph.xml that the user screens name. */
public class NavGraphDirections private constructor() {
    private data class ToUserProfile(
        public val userProfileBundle: UserProfileBundle,
    ) : NavDirections {
        public override val actionId: Int = R.id.toUserProfile

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("userProfileBundle", this.userProfileBundle as Parcelable)
                return result
            }
    }

    public companion object {
        public fun toRecipe(recipeId: RecipeId): NavDirections =
            RecipeNavigationDirections.openRecipe(recipeId, LoggingContext())

        public fun toUserProfile(userProfileBundle: UserProfileBundle): NavDirections = ToUserProfile(userProfileBundle)
    }
}
