/*
 * Declares the values of the profile edit screen: the view state of its fields, the user's
 * actions, the dialogs to show and the navigation events. The sealed interfaces let a when over
 * each set be checked for every case. FieldChanged groups the five field edits, so they can be
 * matched as one case or one by one.
 */
package editstate

import android.net.Uri
import com.torvera.android.entity.Text
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId

/** The profile as the edit screen shows it. */
data class UserViewState(
    val name: String,
    val email: String,
    val location: String,
    val bio: String,
    val image: Any?,
    val torveraId: String,
)

/**
 * The two states that ShowDialogState can carry: saving or loading.
 */
enum class DialogState {
    SAVING,
    LOADING,
}

/** What the user does on the profile edit screen. */
sealed interface UserEditAction {
    /**
     * Being sealed inside UserEditAction, these edits can be matched all at once as FieldChanged.
     */
    sealed interface FieldChanged : UserEditAction {
        data class NameChanged(val name: String) : FieldChanged

        data class EmailChanged(val email: String) : FieldChanged

        data class LocationChanged(val location: String) : FieldChanged

        data class BioChanged(val bio: String) : FieldChanged

        data class TorveraIdChanged(val torveraId: String) : FieldChanged
    }

    data object TorveraIdClicked : UserEditAction

    data object SaveClicked : UserEditAction

    data class SaveConfirmed(val email: String) : UserEditAction

    data object ImageClicked : UserEditAction

    /**
     * The Uri is nullable, so a handler has to cope with no image.
     */
    data class ImageSelected(val imageUri: Uri?) : UserEditAction

    data object ImageDeleted : UserEditAction

    data object ViewProfileClicked : UserEditAction

    data object NavigateBack : UserEditAction

    data object ViewStopped : UserEditAction
}

/** The dialogs that the profile edit screen shows. */
sealed interface UserEditDialogEvent {
    data class ShowDialogState(val state: DialogState) : UserEditDialogEvent

    data class ShowError(val text: Text) : UserEditDialogEvent

    /**
     * Carries the whole view state, fields and image included.
     */
    data class ShowConfirmSave(val userViewState: UserViewState) : UserEditDialogEvent
}

/** Where the profile edit screen goes. */
sealed interface UserEditEvent {
    data class NavigateToRecipe(val recipeId: RecipeId) : UserEditEvent

    data object ProfileSaved : UserEditEvent

    data object ConfirmLeave : UserEditEvent

    data object PopBackStack : UserEditEvent

    data object OpenTorveraIdChange : UserEditEvent

    data class NavigateToProfile(val userId: UserId) : UserEditEvent
}
