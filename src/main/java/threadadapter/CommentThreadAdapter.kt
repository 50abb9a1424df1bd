/*
 * Shows the comment thread as rows built in code, each with the author's name, the formatted
 * comment text and a Reply label. ListAdapter diffs each new list against the old one by comment
 * id and equality, so only changed rows are rebound. A tap on the author calls onUserClicked with
 * that user's id, and a tap on Reply passes the row's comment to the listener's onReplyClicked.
 */
package threadadapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.comment.R
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ids.UserId
import commentthread.CommentThreadViewModel
import formatters.MentionFormatter
import formatters.TextFormatter
import imageloader.ImageLoader
import threaditems.CommentThreadItem

/** The thread's rows: each comment's author (a tap opens their profile), its text with @mentions coloured and the app's links, and Reply. */
class CommentThreadAdapter(
    private val viewModel: CommentThreadViewModel,
    private val imageLoader: ImageLoader,
    private val linkFormatter: TextFormatter,
    private val listener: CommentThreadViewModel,
    private val loggingContext: LoggingContext?,
    private val mentionFormatter: MentionFormatter,
    private val onUserClicked: (UserId) -> Unit,
    private val isJapaneseRecipe: Boolean,
) : ListAdapter<CommentThreadItem, CommentThreadAdapter.CommentViewHolder>(DIFF) {

    /**
     * The holder creates its three text views once and stacks them vertically in the row. The
     * Reply text is set here, not at bind.
     */
    class CommentViewHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val author = TextView(row.context)
        val body = TextView(row.context)
        val reply = TextView(row.context).apply { setText(R.string.comment_thread_reply) }

        init {
            row.orientation = LinearLayout.VERTICAL
            listOf(author, body, reply).forEach(row::addView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CommentViewHolder(
        LinearLayout(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    )

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = getItem(position)
        holder.author.text = item.authorName
        // Listeners are set on every bind, so a recycled row always acts for the comment it now
        // shows.
        holder.author.setOnClickListener { onUserClicked(UserId(item.userId)) }
        // Mentions are formatted first, and the link formatter then runs on that result.
        holder.body.text = linkFormatter(mentionFormatter(item.body))
        holder.reply.setOnClickListener { listener.onReplyClicked(item) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CommentThreadItem>() {
            // The same id means the same row, so a changed comment is animated as a change rather
            // than as a removal and an insertion.
            override fun areItemsTheSame(oldItem: CommentThreadItem, newItem: CommentThreadItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CommentThreadItem, newItem: CommentThreadItem) = oldItem == newItem
        }
    }
}
