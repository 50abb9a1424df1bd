package viewstate

import androidx.annotation.DrawableRes
import com.torvera.android.entity.Text
import com.torvera.android.entity.User
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.premium.SubscriptionSource
import com.torvera.android.entity.premium.billing.TorveraSku

/** What the recipe paywall shows. */
sealed interface RecipeViewState {
    data object Loading : RecipeViewState

    data class Error(val errorMessage: Text) : RecipeViewState

    data class Content(
        val image: String?,
        @DrawableRes val rankIcon: Int,
        val title: String,
        val description: String?,
        val mentions: List<String>,
        val author: User,
        val cooksnapCount: Int,
        val isRankVisible: Boolean,
        val primaryButtonText: Text,
    ) : RecipeViewState
}

/** The recipe paywall's taps. */
sealed interface PaywallEvent {
    data object BackClicked : PaywallEvent

    data object PrimaryButtonClicked : PaywallEvent
}

/** Where the recipe paywall goes: the purchase of [plan], or the recipe itself for a premium user. */
sealed interface RecipeCommentEvent {
    data class ShowBilling(val plan: TorveraSku, val source: SubscriptionSource) : RecipeCommentEvent

    data class ShowRecipe(val recipeId: RecipeId) : RecipeCommentEvent
}
