package profile

import androidx.annotation.StringRes
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.UserId

/** What a user's profile, as a page shows it, asks the page to do. */
sealed class ProfileEvent {
    data class OpenProfile(val userId: UserId) : ProfileEvent()
    data class ShowMessage(@StringRes val message: Int) : ProfileEvent()
    data class ShareProfile(val userId: UserId, val via: Via?) : ProfileEvent()
    data class OpenRecipe(val recipeId: String, val title: String, val via: Via?) : ProfileEvent()
    object Close : ProfileEvent()
}
