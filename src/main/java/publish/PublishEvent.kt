package publish

import androidx.annotation.StringRes
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId

/** The editor's save, publish and leave requests. */
sealed class PublishViewEvent {
    /** [canLeave]: nothing is loading. */
    data class BackPressed(val canLeave: Boolean) : PublishViewEvent()
    data class PublishClicked(val recipeId: RecipeId?, val via: Via) : PublishViewEvent()
    object SaveClicked : PublishViewEvent()
    object LeaveConfirmed : PublishViewEvent()
}

/** What saving, publishing or leaving ends in. */
sealed class PublishEvent {
    object Close : PublishEvent()
    data class ShowMessage(@StringRes val message: Int) : PublishEvent()
    object Discard : PublishEvent()
    data class OpenPublishedRecipe(val recipeId: RecipeId) : PublishEvent()
    object OpenDrafts : PublishEvent()
}
