package cooksnap

import com.torvera.android.entity.ids.CooksnapId
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId

/** Where a card's cooksnap asked for the cooksnap. */
enum class CooksnapEntryPoint { PASSIVE_REMINDER_CARD, REMINDER_CARD }

/** A cooksnap's cook: [id] and [name]. */
data class CooksnapUser(val id: UserId, val name: String)

/** Where a saved recipe's cooksnap parts send the user: a cooksnap's page, its cook's profile, or the media chooser for a new one. */
sealed interface CooksnapEvent {
    class Detail(val cooksnapId: CooksnapId, val recipeId: RecipeId?) : CooksnapEvent
    class Open(val user: CooksnapUser) : CooksnapEvent
    class Reminder(val source: CooksnapEntryPoint, val recipeId: String) : CooksnapEvent
}
