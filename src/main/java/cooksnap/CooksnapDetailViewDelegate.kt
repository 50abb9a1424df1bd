/*
 * Keeps the cooksnap's author name and text on screen in step with the comment thread from
 * CommentThreadViewModel, taking the thread's first comment as the cooksnap.
 */
package cooksnap

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torvera.android.comment.databinding.FragmentCooksnapDetailBinding
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.Result
import commentthread.CommentThreadViewModel
import kotlinx.coroutines.launch

/** Shows the cooksnap itself, the first comment of its thread: who sent it and what it says. */
class CooksnapDetailViewDelegate(
    fragment: Fragment,
    binding: FragmentCooksnapDetailBinding,
    viewModel: CommentThreadViewModel,
    private val loggingContext: LoggingContext?,
) {
    /**
     * Runs on construction and reads viewLifecycleOwner, so the delegate must be built while the
     * fragment's view exists; the collection is cancelled with that view's lifecycle.
     */
    init {
        val views = binding.cooksnapDetailCommentsContainer
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED and resumes when it returns;
            // loading or failed results and an empty thread leave the texts as they were.
            viewModel.thread.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { thread ->
                (thread as? Result.Success)?.data?.firstOrNull()?.let { cooksnap ->
                    views.cooksnapAuthorTextView.text = cooksnap.authorName
                    views.cooksnapBodyTextView.text = cooksnap.body
                }
            }
        }
    }
}
