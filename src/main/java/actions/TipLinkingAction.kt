package actions

import com.torvera.android.entity.LocalId
import com.torvera.android.entity.cookingtips.CookingTip

/** What the user does on the tip linking page. */
sealed class TipLinkingAction {
    data class Search(val query: String) : TipLinkingAction()
    data class TipClicked(val tip: CookingTip) : TipLinkingAction()
    data class SelectTip(val tip: CookingTip) : TipLinkingAction()
}

/** What the tip linking page does next: hand the linked tip's id back, preview a tip, or load the list again. */
sealed class RecipeCommentEvent {
    data class Finished(val localId: LocalId) : RecipeCommentEvent()
    data class Navigate(val destination: CookingTip) : RecipeCommentEvent()
    object Cancel : RecipeCommentEvent()
}
