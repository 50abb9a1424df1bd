package cooksnapevent

import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ids.CooksnapId
import com.torvera.android.entity.ids.UserId

/** The reminder card that asked for a cooksnap. */
enum class ReminderCardType { PASSIVE_REMINDER_CARD, REMINDER_CARD }

/** A cook's profile as My Library opens it. */
data class LibraryProfile(val userId: UserId, val resourceOwnerId: String?)

/** Where a saved recipe's cooksnap parts send the user. */
sealed interface MyLibraryRecipeEvent {
    class OpenProfile(val profile: LibraryProfile) : MyLibraryRecipeEvent
    class OpenRecipe(val recipeId: String, val reminderCard: ReminderCardType?) : MyLibraryRecipeEvent
    class OpenCooksnap(val cooksnapId: CooksnapId, val loggingContext: LoggingContext) : MyLibraryRecipeEvent
}
