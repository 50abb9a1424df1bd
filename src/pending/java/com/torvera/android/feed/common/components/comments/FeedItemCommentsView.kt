/*
 * Shows a feed item's comment section: an add-comment link, a view-all link and the latest
 * comment, with the author's name in bold before mention-formatted text. Click listeners are set
 * once in init and call whichever lambda is assigned when the click happens, so callers may
 * replace the actions at any time after construction. mentionHandler must be assigned before bind
 * is given a non-null comment.
 */
package com.torvera.android.feed.common.components.comments

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import com.torvera.android.entity.Comment
import databinding.FeedItemCommentsBinding
import extensions.applyTextFormat
import extensions.layoutInflater
import extensions.setVisibleIfNotNull
import mentions.MentionHandler
import resources.CommentsResources

class FeedItemCommentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout's views as children of this vertical
     * LinearLayout.
     */
    private val binding = FeedItemCommentsBinding.inflate(layoutInflater(), this)

    var addCommentAction: () -> Unit = {}
    var viewAllCommentsAction: () -> Unit = {}
    var latestCommentClickAction: () -> Unit = {}

    /**
     * Read only while a non-null latest comment is bound; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mentionHandler: MentionHandler

    init {
        orientation = VERTICAL

        with(binding) {
            addCommentTextView.setOnClickListener { addCommentAction() }
            viewAllCommentsTextView.setOnClickListener { viewAllCommentsAction() }
            commentsLatestCommentTextView.setOnClickListener { latestCommentClickAction() }
        }
    }

    private fun bindLatestComment(textView: TextView, latestComment: Comment?) {
        textView.setVisibleIfNotNull(latestComment) { comment ->
            text = comment.text.value
            // Runs after the plain text is set and before the author prefix is added, so the later
            // read of text picks up whatever this call leaves in the view.
            mentionHandler.bindMentions(textView, null, comment.mentions)
            // Combines the author's name in bold with the comment text
            text = applyTextFormat(
                context,
                CommentsResources.mentionTextAppearance,
                buildSpannedString {
                    bold { append(comment.user.name) }
                },
                text
            )
        }
    }

    fun bind(latestComment: Comment?, commentsCount: Int? = null) {
        // A null count keeps the link visible; 0 or any negative count hides it, and 1 or more
        // shows it, so a count of 3 gives VISIBLE.
        binding.viewAllCommentsTextView.visibility = if (commentsCount != null && commentsCount < 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.commentsLatestCommentTextView.apply {
            bindLatestComment(this, latestComment)
        }
    }
}
