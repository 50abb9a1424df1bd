/*
 * Renders a resource's reaction summary into a text view and hides the surrounding group when the
 * count is zero. Separately, observeLoading ties one loading dialog to a fragment's view lifecycle
 * and shows or dismisses it as a Boolean flow changes. The two parts share no state; each works on
 * the views or fragment it is given.
 */
package reactions

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torvera.android.cookingtips.R
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.cookingtips.CookingTip
import com.torvera.android.entity.reactions.ReactionResourceType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import loading.LoadingDialog

/** The reactions to a resource: how many, and by whom; the group shows only when someone reacted. */
class ReactionsPresenter(
    private val groupView: View,
    private val loggingContext: LoggingContext,
    private val viewModel: ViewModel,
    private val reactionsText: TextView
) {
    fun render(reactionResourceType: ReactionResourceType, reactionUsers: MutableList<CookingTip.Author>, reactionCount: Int) {
        // Visibility depends only on the count, not on the list. A count of 0 hides the group even
        // if names were passed.
        groupView.isVisible = reactionCount > 0
        // Example: a count of 2 with users named A and B gives the plural text for 2 followed by
        // ": A, B". With no users the prefix is empty, so only the plural text appears.
        reactionsText.text = groupView.resources.getQuantityString(R.plurals.reactions_count, reactionCount, reactionCount) +
            reactionUsers.joinToString(", ", prefix = if (reactionUsers.isEmpty()) "" else ": ") { it.name }
    }
}

/** Shows a loading message on [fragment] while [loading] says so. */
fun observeLoading(loading: Flow<Boolean>, fragment: Fragment) {
    // One dialog serves the whole observation; each emitted value either shows it or dismisses it.
    val dialog = LoadingDialog()
    // The dialog is registered as an observer of the view's lifecycle, so it receives that
    // lifecycle's events.
    fragment.viewLifecycleOwner.lifecycle.addObserver(dialog)
    fragment.lifecycleScope.launch {
        // Collection stops when the view drops below STARTED and starts again when it returns, so
        // values emitted while stopped are not acted on.
        loading.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { isLoading ->
            if (isLoading) dialog.show(fragment.requireContext(), R.string.loading) else dialog.dismiss()
        }
    }
}
