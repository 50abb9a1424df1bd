/*
 * Models a tip's page as four sealed hierarchies. The page state moves from Loading to Loaded or
 * Error. User actions come in as TipsViewEvent, one-off replies go out as TipsViewEffect, and
 * RecipeCommentEvent names the destinations the page can open. Because each hierarchy is sealed,
 * it can be matched with an exhaustive when, so a new subclass must be handled wherever one is
 * matched.
 */
package state

import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.Text
import com.torvera.android.entity.cookingtips.CookingTipDetails
import com.torvera.android.entity.ids.CookingTipId
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId

/** What a tip's page shows. */
sealed class TipsViewState {
    object Loading : TipsViewState()
    data class Loaded(val details: CookingTipDetails, val loggingContext: LoggingContext) : TipsViewState()
    object Error : TipsViewState()
}

/** What the user does on a tip's page. */
sealed class TipsViewEvent {
    object ScreenShown : TipsViewEvent()
    object BackPressed : TipsViewEvent()
    object RetryClicked : TipsViewEvent()
    object ModalDialogConfirmed : TipsViewEvent()
    data class OpenAuthorProfile(val userId: UserId) : TipsViewEvent()
    object EditTip : TipsViewEvent()
    object DeleteTip : TipsViewEvent()
    object ReportTip : TipsViewEvent()
}

/** What a tip's page tells the user. */
sealed class TipsViewEffect {
    object CloseScreen : TipsViewEffect()
    /**
     * A when can match all three feedback messages with one "is Feedback" branch, or match each
     * one alone.
     */
    sealed class Feedback : TipsViewEffect() {
        object ShowLoginRequired : Feedback()
        object ShowOwnerOnly : Feedback()
        data class ShowMessage(val message: String) : Feedback()
    }
    /**
     * Unlike ShowMessage's raw string, the error is a Text, so it becomes a string only when the
     * screen shows it.
     */
    data class ShowError(val message: Text) : TipsViewEffect()
}

/** Where a tip's page goes next. */
sealed class RecipeCommentEvent {
    object NavigateBack : RecipeCommentEvent()
    data class OpenMediaGallery(val mediaAttachments: List<String>, val position: Int) : RecipeCommentEvent()
    data class OpenUserProfile(val userId: UserId) : RecipeCommentEvent()
    data class ShareTip(val cookingTipId: CookingTipId, val source: String) : RecipeCommentEvent()
    object ShowUnavailable : RecipeCommentEvent()
    data class OpenRecipe(val recipeId: RecipeId, val source: String) : RecipeCommentEvent()
    data class ReportTip(val id: CookingTipId) : RecipeCommentEvent()
    object OpenLogin : RecipeCommentEvent()
}
