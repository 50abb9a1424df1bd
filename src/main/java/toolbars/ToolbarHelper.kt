/*
 * Keeps a comment section's count label in step with toolbarState for as long as the fragment's
 * view lives. Counts are collected only while that view is at least STARTED.
 */
package toolbars

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torvera.android.comment.R
import commentthread.CommentThreadViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The head of a comment thread's section: how many comments it has, as [toolbarState] tells. */
class ToolbarHelper(
    fragment: Fragment,
    container: View,
    toolbarState: Flow<Int>,
    private val viewModel: CommentThreadViewModel,
) {
    /**
     * The job runs in the view's lifecycle scope, so it also ends when the view is destroyed.
     */
    private var job: Job? = fragment.viewLifecycleOwner.lifecycleScope.launch {
        val countView = container.findViewById<TextView>(R.id.commentsCountTextView)
        toolbarState.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { count ->
            countView.text = container.resources.getQuantityString(R.plurals.cooksnap_replies_count, count, count)
        }
    }

    /**
     * Stops updating the label early; a second call does nothing.
     */
    fun release() {
        job?.cancel()
        job = null
    }
}
