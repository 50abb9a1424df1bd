/*
 * Wires the cooksnap page's comment field to CommentThreadViewModel.send, and renders the thread's
 * replies through CommentViewDelegate each time the thread changes. The send button stays disabled
 * while a send is pending, and its callback enables it again. The thread collection runs until
 * release is called or the view's lifecycle ends.
 */
package cooksnap

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torvera.android.comment.R
import com.torvera.android.comment.databinding.FragmentCooksnapDetailBinding
import com.torvera.android.entity.Result
import com.torvera.android.entity.cooksnap.CooksnapDetailCommentViewDelegateBundle
import commentthread.CommentThreadViewModel
import commentviews.CommentViewDelegate
import extensions.showSnackbarMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The cooksnap page's comments: the replies shown through [commentViewDelegate], and the comment field (shown where the
 * cooksnap can be commented on or replied to), whose Send posts the text to the thread.
 */
class InputController(
    fragment: Fragment,
    binding: FragmentCooksnapDetailBinding,
    viewModel: CommentThreadViewModel,
    commentViewDelegate: CommentViewDelegate?,
    bundle: CooksnapDetailCommentViewDelegateBundle,
) {
    /**
     * Holds the thread collection so that release can cancel it before the view lifecycle would.
     */
    private var job: Job? = null

    init {
        binding.cooksnapDetailCommentInputContainer.isVisible = bundle.isCommentable || bundle.isReplyAllowed
        val input = binding.commentInputLayout
        input.sendCommentButton.setOnClickListener {
            val text = input.addCommentEditText.text?.toString().orEmpty()
            // Blank or whitespace-only text sends nothing and leaves the button enabled.
            if (text.isBlank()) return@setOnClickListener
            // Blocks a second tap from sending the same text again while the first send is
            // pending; on failure the text stays in the field for another try.
            input.sendCommentButton.isEnabled = false
            viewModel.send(text) { sent ->
                input.sendCommentButton.isEnabled = true
                if (sent) input.addCommentEditText.text?.clear()
                else showSnackbarMessage(binding.cooksnapDetailRootView, R.string.cooksnap_reply_error)
            }
        }
        val list = binding.cooksnapDetailCommentsContainer.commentsList
        job = fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The first comment is the cooksnap itself, so drop(1) passes only the replies: a
            // thread of three renders two, and a one-item thread renders an empty list.
            viewModel.thread.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { thread ->
                (thread as? Result.Success)?.data?.let { commentViewDelegate?.render(list, it.drop(1)) }
            }
        }
    }

    fun release() {
        job?.cancel()
        job = null
    }
}
