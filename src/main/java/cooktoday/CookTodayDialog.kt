package cooktoday

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torvera.android.activities.R
import kotlinx.coroutines.flow.StateFlow

/** What the "cook today" dialog tells the screen that opened it: the recipe chosen. */
sealed interface DialogEvent {
    class Confirmed(val recipeId: String) : DialogEvent
}

/** The saved recipe that the "cook today" dialog suggests: [recipeId] and its [title]. */
data class CookToday(val recipeId: String, val title: String)

/** Told when the user confirms the dialog's recipe. */
fun interface CookTodayListener {
    fun onCookTodayConfirmed(recipeId: String)
}

/** Suggests a saved recipe to cook today; Confirm tells [listener]. */
class CookTodayDialog(private val state: StateFlow<CookToday?>, private val listener: CookTodayListener) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cookToday = state.value
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.cook_today_title)
            .setMessage(cookToday?.title.orEmpty())
            .setPositiveButton(R.string.cook_today_confirm) { _, _ -> cookToday?.let { listener.onCookTodayConfirmed(it.recipeId) } }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
