/*
 * Keeps a suggestions view visible only while the latest mention state is AdjustScroll. States are
 * collected only while the fragment's view is started, and release stops collecting and hides the
 * view.
 */
package suggestions

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import listeners.MentionSuggestionsListener
import mentions.MentionsViewState

/** Shows [suggestionsView] while a mention is typed, as [viewStates] say, until released. */
class MentionSuggestionsDelegate(
    fragment: Fragment,
    private val suggestionsView: View,
    viewStates: Flow<MentionsViewState>,
    listener: MentionSuggestionsListener,
) {
    /**
     * Collection starts at construction in the view lifecycle's scope, so the fragment's view must
     * already exist. The job also ends when that view is destroyed.
     */
    private val job: Job = fragment.viewLifecycleOwner.lifecycleScope.launch {
        viewStates.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { state ->
            suggestionsView.isVisible = state is MentionsViewState.AdjustScroll
        }
    }

    fun release() {
        job.cancel()
        suggestionsView.isVisible = false
    }
}
