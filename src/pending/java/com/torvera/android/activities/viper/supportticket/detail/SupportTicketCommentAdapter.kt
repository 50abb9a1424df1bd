/*
 * Shows a support ticket's comments in a RecyclerView, followed by one footer row where the user
 * writes a reply and attaches photos. The adapter's comment list is followed by a single extra
 * position, and the layout resource id doubles as the view type that picks between the two
 * holders. The footer's draft text, attachment files and callbacks are copied from the adapter
 * into the footer holder, and the holder reports typing, photo requests, removals and replies back
 * through those callbacks. Comment rows are rebuilt on each bind, including their attachment
 * thumbnails.
 */
package com.torvera.android.activities.viper.supportticket.detail

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.viper.supportticket.detail.SupportTicketDetailContract.SupportTicketComment
import image.glide.AppHelper
import java.io.File
import kotlinx.android.synthetic.main.list_item_support_ticket_comment.view.*
import kotlinx.android.synthetic.main.support_ticket_comment_reply_footer.view.*
import kotlinx.android.synthetic.main.view_attachment_image_view.view.*
import org.threeten.bp.format.DateTimeFormatter

class SupportTicketCommentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Routes the footer's two buttons by action id: 0 asks for a photo, 1 sends the trimmed draft
     * with the current files, and any other id does nothing.
     */
    private class ReplyFooterClickListener(
        val actionId: Int,
        val viewHolder: ReplyFooterViewHolder,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (actionId) {
                1 -> viewHolder.onReplyRequestListener?.invoke(
                    trimWhitespaces(viewHolder.itemView.reply_comment_edit_text.text.toString()),
                    viewHolder.attachmentFiles,
                )
                0 ->
                    viewHolder.onPhotoSelectRequestListener?.invoke()
            }
        }
    }

    /**
     * Footer holder whose draft text and files are passed in at creation, so the collapsed or
     * expanded state and the initial text are decided only then; later binds refresh the files and
     * thumbnails but not the text or visibility.
     */
    class ReplyFooterViewHolder(
        view: View,
        var commentBody: String,
        var attachmentFiles: List<File>,
    ) : RecyclerView.ViewHolder(view) {

        var onPhotoSelectRequestListener: (() -> Unit)? = null
        var onReplyRequestListener: ((String, List<File>) -> Unit)? = null
        var onRemovedPhotoListener: ((index: Int) -> Unit)? = null
        var onCommentUpdatedListener: ((body: String) -> Unit)? = null
        var onReplyExpandedListener: (() -> Unit)? = null

        init {
            itemView.attach_image_button.setOnClickListener(ReplyFooterClickListener(0, this))
            // Added before the draft text is set below, so restoring a saved body also runs this
            // watcher and enables the reply button when needed.
            itemView.reply_comment_edit_text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // The untrimmed text is reported, while the button uses the trimmed text, so a
                    // draft of only spaces and newlines is kept but cannot be sent.
                    onCommentUpdatedListener?.invoke(s.toString())
                    itemView.reply_button.isEnabled = trimWhitespaces(
                        itemView.reply_comment_edit_text.text.toString()
                    ).isNotEmpty()
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            itemView.reply_button.setOnClickListener(ReplyFooterClickListener(1, this))

            // An empty draft with no files starts collapsed behind the open-reply button; any
            // saved text or file shows the editor at once.
            if (attachmentFiles.isEmpty() && commentBody.isEmpty()) {
                itemView.reply_component_container.visibility = View.GONE
                itemView.open_reply_button.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        visibility = View.GONE
                        itemView.reply_component_container.visibility = View.VISIBLE
                        onReplyExpandedListener?.invoke()
                    }
                }
            } else {
                itemView.open_reply_button.visibility = View.GONE
                itemView.reply_component_container.visibility = View.VISIBLE
            }

            itemView.reply_comment_edit_text.apply {
                setText(commentBody)
                // Puts the cursor after the restored text, but only when the field shows a cursor.
                if (isCursorVisible) {
                    setSelection(text.length)
                }
            }
            updateAttachmentFiles()
        }

        @SuppressLint("InflateParams")
        fun updateAttachmentFiles() {
            itemView.edit_attachment_image_container.removeAllViews()

            attachmentFiles.forEachIndexed { index, file ->
                LayoutInflater.from(itemView.context)
                    .inflate(R.layout.view_attachment_image_view, itemView.edit_attachment_image_container)

                itemView.edit_attachment_image_container.getChildAt(index).let { child ->
                    AppHelper.with(child.context)
                        .asDrawable()
                        .load(file)
                        .defaultOptions()
                        .roundedCornersCrop(child.context)
                        .into(child.attachment_image_view)

                    child.remove_image_view.setOnClickListener {
                        // Reports the position in the current list; the owner is expected to
                        // update attachmentFiles and rebind the footer.
                        onRemovedPhotoListener?.invoke(index)
                    }
                }
            }

            // Photos can be added while fewer than three files are attached: with 2 the button is
            // enabled, and with 3 it is disabled.
            itemView.attach_image_button.isEnabled = attachmentFiles.size < 3
        }
    }

    class CommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var onAttachmentClickListener: ((imageUrl: String) -> Unit)? = null
        var ticketComment: SupportTicketComment? = null
    }

    /**
     * The diff is computed against the old list before the field is replaced, then dispatched.
     * Only comment positions change, and the footer stays one past the last comment.
     */
    var supportTicketComments: List<SupportTicketComment> = emptyList()
        set(value) {
            val result = DiffUtil.calculateDiff(TicketCommentDiffCallback(field, value))
            field = value
            result.dispatchUpdatesTo(this)
        }

    /**
     * Draft state that is given to the footer holder when it is created and on each bind.
     */
    var commentBody: String = ""
    var attachmentFiles: List<File> = emptyList()

    /**
     * These callbacks are copied into holders in onCreateViewHolder, so an assignment made later
     * only reaches holders created afterwards.
     */
    var onAttachmentClickListener: ((imageUrl: String) -> Unit)? = null
    var onPhotoSelectRequestListener: (() -> Unit)? = null
    var onReplyRequestListener: ((body: String, attachmentFiles: List<File>) -> Unit)? = null
    var onRemovedPhotoListener: ((index: Int) -> Unit)? = null
    var onCommentUpdatedListener: ((body: String) -> Unit)? = null
    var onReplyExpandedListener: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun trimWhitespaces(body: String): String {
            return body.trim(' ', '　', '\r', '\n')
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is at the index equal to the comment count. With 3 comments, positions 0 to 2
        // are comments and 3 is the footer.
        return if (position == supportTicketComments.size) {
            R.layout.support_ticket_comment_reply_footer
        } else {
            R.layout.list_item_support_ticket_comment
        }
    }

    override fun getItemCount(): Int {
        return supportTicketComments.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is itself a layout resource id, so it is inflated directly.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.support_ticket_comment_reply_footer) {
            ReplyFooterViewHolder(view, commentBody, attachmentFiles).apply {
                onReplyRequestListener = this@SupportTicketCommentAdapter.onReplyRequestListener
                onPhotoSelectRequestListener = this@SupportTicketCommentAdapter.onPhotoSelectRequestListener
                onRemovedPhotoListener = this@SupportTicketCommentAdapter.onRemovedPhotoListener
                onCommentUpdatedListener = this@SupportTicketCommentAdapter.onCommentUpdatedListener
                onReplyExpandedListener = this@SupportTicketCommentAdapter.onReplyExpandedListener
            }
        } else {
            CommentViewHolder(view).apply {
                onAttachmentClickListener = this@SupportTicketCommentAdapter.onAttachmentClickListener
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CommentViewHolder -> {
                // The bound comment is kept on the holder as well as being drawn.
                holder.ticketComment = supportTicketComments[position].apply {
                    if (selfComment) {
                        holder.itemView.user_icon_image_view
                            .setImageResource(R.drawable.contact_icon_user)
                        holder.itemView.user_name_text_view.text =
                            holder.itemView.resources.getString(R.string.contact_comment_by_you)
                    } else {
                        // A null author name falls back to a fixed string resource.
                        val name = authorName
                            ?: holder.itemView.resources.getString(R.string.contact_comment_by_torvera)

                        holder.itemView.user_icon_image_view
                            .setImageResource(R.drawable.contact_icon_torvera)
                        holder.itemView.user_name_text_view.text = name
                    }
                    holder.itemView.date_time_text_view.text =
                        createdAt.format(DateTimeFormatter.ofPattern("yyyy年M月d日 H時m分"))
                    // The first row shows only the text before its first newline, so "Hi\nThanks"
                    // displays "Hi"; every other row shows the full body.
                    val bodyLine = if (holder.bindingAdapterPosition == 0)
                        body.substringBefore("\n") else body
                    // The regex finds the footer's sequence with hyphen, which is removed
                    val regex = Regex("\"(\\\\+-)+\\\\+?")
                    // Removes each match anywhere in the line: a double quote, then one or more
                    // runs of backslashes that each end in a hyphen, then optional trailing
                    // backslashes.
                    val regexed = regex.replace(bodyLine, "")
                    holder.itemView.comment_text_view.text = trimWhitespaces(regexed)

                    val attachments = attachments
                    val imageContainer = holder.itemView.attachment_image_container
                    // Views left from a recycled holder are cleared before the attachments are
                    // rebuilt, also for a comment without attachments.
                    imageContainer.removeAllViews()
                    // A null attachment list leaves the cleared container empty.
                    if (attachments != null) {
                        val inflater = LayoutInflater.from(holder.itemView.context)

                        attachments.forEachIndexed { index, attachment ->
                            inflater.inflate(R.layout.view_comment_attachment_image_view, imageContainer)
                            // The container was emptied above, so the child at index is the image
                            // view just inflated for this attachment.
                            with(imageContainer.getChildAt(index) as ImageView) {
                                setOnClickListener {
                                    // A tap always passes the original URL, even when a thumbnail
                                    // is shown.
                                    holder.onAttachmentClickListener?.invoke(
                                        attachment.originalContentUrl
                                    )
                                }
                                // Loads the thumbnail when there is one and otherwise the
                                // original, sized to the view's layout params.
                                AppHelper.with(holder.itemView.context)
                                    .load(attachment.thumbnailContentUrl ?: attachment.originalContentUrl)
                                    .defaultOptions()
                                    .override(layoutParams)
                                    .roundedCornersCrop(holder.itemView.context)
                                    .into(this)
                            }
                        }
                    }
                }
            }
            is ReplyFooterViewHolder -> {
                // Copies the adapter's current draft state into a reused footer holder, then
                // redraws its thumbnails and the attach button state.
                holder.commentBody = commentBody
                holder.attachmentFiles = attachmentFiles
                holder.updateAttachmentFiles()
            }
        }
    }

    /**
     * Matches comments by id for moves and updates, and uses the comment's equals to decide
     * whether a matched row must be redrawn.
     */
    class TicketCommentDiffCallback(
        val oldData: List<SupportTicketComment>,
        val newData: List<SupportTicketComment>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldData.size

        override fun getNewListSize(): Int = newData.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldData[oldItemPosition].id == newData[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldData[oldItemPosition] == newData[newItemPosition]
        }

    }
}
