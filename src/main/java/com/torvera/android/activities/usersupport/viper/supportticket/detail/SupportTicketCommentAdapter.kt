/*
 * Shows a support ticket's comments in a RecyclerView, followed by one reply footer row that
 * always sits at the last position (index equal to the comment count). Assigning
 * supportTicketComments diffs the old list against the new one and sends granular change
 * notifications. The footer is bound from commentBody and attachmentFiles. The listener lambdas
 * are copied into each view holder when it is created, so they must be set before the RecyclerView
 * creates holders. The footer reports typing, photo picking, photo removal, expansion and reply
 * taps through those callbacks, and new state comes back only through the adapter's properties.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.detail

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override
import com.torvera.android.activities.usersupport.R
import com.torvera.android.activities.usersupport.databinding.ListItemSupportTicketCommentBinding
import com.torvera.android.activities.usersupport.databinding.SupportTicketCommentReplyFooterBinding
import com.torvera.android.activities.usersupport.databinding.ViewAttachmentImageViewBinding
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailContract.SupportTicketAttachment
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailContract.SupportTicketComment
import java.io.File
import java.time.format.DateTimeFormatter

class SupportTicketCommentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var supportTicketComments: List<SupportTicketComment> = emptyList()
        set(value) {
            // The diff is computed while the field still holds the old list. The diff covers only
            // comment positions, so inserting comments shifts the footer: going from 2 comments to
            // 3 inserts at 2 and moves the footer from 2 to 3.
            updateComments(field, value)
            field = value
        }

    private fun updateComments(old: List<SupportTicketComment>, new: List<SupportTicketComment>) {
        DiffUtil.calculateDiff(TicketCommentDiffCallback(old, new)).dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    /**
     * Setting this does not notify the adapter. The value is read only when the footer holder is
     * created or rebound.
     */
    var commentBody: String = ""
        set(value) {
            field = value
        }

    var attachmentFiles: List<File> = emptyList()
        set(value) {
            field = value
            // itemCount - 1 is the footer's position, which is 0 when there are no comments. The
            // rebind calls the footer holder's attachmentFiles setter, and that setter rebuilds
            // the thumbnails.
            notifyItemChanged(itemCount - 1)
        }

    /**
     * The extra item is the reply footer, so the count is at least 1 even with no comments.
     */
    override fun getItemCount() = supportTicketComments.size + 1

    /**
     * The view type is the layout resource id itself, so onCreateViewHolder can inflate it
     * directly.
     */
    override fun getItemViewType(position: Int) =
        when (position) {
            supportTicketComments.size -> R.layout.support_ticket_comment_reply_footer
            else -> R.layout.list_item_support_ticket_comment
        }

    var onReplyRequestListener: ((body: String, attachmentImages: List<File>) -> Unit)? = null
    var onPhotoSelectRequestListener: (() -> Unit)? = null
    var onRemovedPhotoListener: ((Int) -> Unit)? = null
    var onCommentUpdatedListener: ((String) -> Unit)? = null
    var onReplyExpandedListener: (() -> Unit)? = null
    var onAttachmentClickListener: ((String) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is CommentViewHolder -> holder.ticketComment = supportTicketComments[position]
            holder is ReplyFooterViewHolder -> {
                // On the holder this is a plain var. The EditText text and the collapsed or
                // expanded state are set from it only in the holder's init.
                holder.commentBody = commentBody
                holder.attachmentFiles = attachmentFiles
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val viewHolder = LayoutInflater.from(parent.context).inflate(viewType, parent, false).let {
            when (viewType) {
                R.layout.support_ticket_comment_reply_footer ->
                    ReplyFooterViewHolder(SupportTicketCommentReplyFooterBinding.bind(it), commentBody, attachmentFiles).apply {
                        // These are copies of the adapter's current lambdas, so reassigning an
                        // adapter listener later does not reach holders that already exist.
                        onReplyRequestListener = this@SupportTicketCommentAdapter.onReplyRequestListener
                        onPhotoSelectRequestListener = this@SupportTicketCommentAdapter.onPhotoSelectRequestListener
                        onRemovedPhotoListener = this@SupportTicketCommentAdapter.onRemovedPhotoListener
                        onCommentUpdatedListener = this@SupportTicketCommentAdapter.onCommentUpdatedListener
                        onReplyExpandedListener = this@SupportTicketCommentAdapter.onReplyExpandedListener
                    }
                else ->
                    CommentViewHolder(ListItemSupportTicketCommentBinding.bind(it)).apply {
                        onAttachmentClickListener = this@SupportTicketCommentAdapter.onAttachmentClickListener
                    }
            }
        }
        return viewHolder
    }

    class CommentViewHolder(private val binding: ListItemSupportTicketCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        var ticketComment: SupportTicketComment? = null
            set(value) {
                field = value
                onTicketCommentChanged()
            }

        /**
         * bindingAdapterPosition is read at bind time. Only one leading newline is removed:
         * "\n\nHi" becomes "\nHi", and the later trim removes the rest.
         */
        private fun extractComment(rawComment: String): String {
            // The first comment has its leading newline removed.
            return if (bindingAdapterPosition == 0) {
                rawComment.removePrefix("\n")
            } else {
                rawComment
            }
        }

        private fun onTicketCommentChanged() {
            // A null comment leaves whatever content the recycled views already show.
            ticketComment?.run {
                if (selfComment) {
                    binding.userIconImageView.setImageResource(R.drawable.contact_icon_user)
                    binding.userNameTextView.text = itemView.resources.getString(R.string.contact_comment_by_you)
                } else {
                    val commentUserName = authorName ?: itemView.resources.getString(R.string.contact_comment_by_torvera)
                    binding.userIconImageView.setImageResource(R.drawable.contact_icon_torvera)
                    binding.userNameTextView.text = commentUserName
                }

                // H and m are not zero-padded, so 9:05 renders as "9時5分".
                binding.dateTimeTextView.text = createdAt.format(DateTimeFormatter.ofPattern("yyyy年M月d日 H時m分"))

                // The steps run in order: strip the first comment's newline, remove footer
                // matches, then trim spaces, ideographic spaces, CR and LF from both ends.
                binding.commentTextView.text = trimWhitespaces(
                    extractComment(body)
                        .removeCommentFooter()
                )

                renderAttachments(attachments.orEmpty())
            }
        }

        private fun String.removeCommentFooter(): String {
            // This matches a double quote, then one or more runs of backslashes each followed by a
            // hyphen, then one backslash. Every match anywhere in the body is removed, so a"\-\-\b
            // becomes ab.
            val footerRegex = Regex("\"(\\\\+-)+\\\\+?")
            return footerRegex.replace(this, "")
        }

        private fun renderAttachments(attachments: List<SupportTicketAttachment>) {
            val inflater = LayoutInflater.from(itemView.context)

            val container = binding.attachmentImageContainer
            // Holders are recycled, so views from a previous comment are cleared before new ones
            // are inflated.
            container.removeAllViews()

            attachments.asSequence()
                .mapIndexed { index, attachment -> index to attachment }
                .forEach { (index, attachment) ->
                    inflater.inflate(R.layout.view_comment_attachment_image_view, container)

                    (container[index] as ImageView).let { imageView ->
                        imageView.setOnClickListener { onAttachmentClickListener?.invoke(attachment.originalContentUrl) }
                        // The row shows the thumbnail when there is one, but a click always passes
                        // the original URL.
                        val imageUrl = attachment.thumbnailContentUrl ?: attachment.originalContentUrl
                        val imageLoader = Coil.imageLoader(imageView.context)
                        val request = ImageRequest.Builder(imageView.context)
                            .data(imageUrl)
                            .target(imageView)
                        request.defaultOptions()
                        request.override(imageView)
                        imageLoader.enqueue(request.build())
                    }
                }
        }
        /**
         * This is assigned once in onCreateViewHolder, and the click lambdas read it only when
         * clicked.
         */
        var onAttachmentClickListener: ((url: String) -> Unit)? = null
    }

    /**
     * The initial body and files arrive through the constructor so init can render them before the
     * first bind.
     */
    class ReplyFooterViewHolder(
        private val binding: SupportTicketCommentReplyFooterBinding,
        var commentBody: String,
        attachmentFiles: List<File>,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {}

        /**
         * The constructor parameter initializes the field without running this setter. Init's
         * updateViews does that first render instead.
         */
        var attachmentFiles = attachmentFiles
            set(value) {
                field = value
                updateAttachmentFiles()
            }

        /**
         * Listeners are attached before updateCommentEditText calls setText, so the initial text
         * runs onTextChanged and sets the reply button's enabled state. onCommentUpdatedListener
         * is still null then, because the adapter assigns it after construction.
         */
        init {
            setupListeners()
            updateViews()
        }

        private fun hasDraft() = attachmentFiles.isNotEmpty() || commentBody.isNotEmpty()

        private fun setupListeners() {
            binding.attachImageButton.setOnClickListener {
                onPhotoSelectRequestListener?.invoke()
            }
            binding.replyCommentEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // This fires on every change, including programmatic setText.
                    onCommentUpdatedListener?.invoke(sequence.toString())
                    // The button is enabled only when something remains after trimming. A lone
                    // ideographic space or newline leaves it disabled, but a tab enables it
                    // because tabs are not trimmed.
                    binding.replyButton.isEnabled = trimWhitespaces(binding.replyCommentEditText.text.toString()).isNotEmpty()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            binding.replyButton.setOnClickListener {
                // This sends the trimmed text and the current files. It clears nothing itself.
                onReplyRequestListener?.invoke(trimWhitespaces(binding.replyCommentEditText.text.toString()), attachmentFiles)
            }
        }

        private fun updateAttachmentFiles() {
            val container = binding.editAttachmentImageContainer
            container.removeAllViews()
            attachmentFiles.asSequence()
                .mapIndexed { index, file ->
                    index to file
                }
                .forEach { (index, file) ->
                    val itemBinding = ViewAttachmentImageViewBinding.inflate(LayoutInflater.from(itemView.context), container, true)

                    container[index].run {
                        val imageLoader = Coil.imageLoader(itemBinding.attachmentImageView.context)
                        val request = ImageRequest.Builder(itemBinding.attachmentImageView.context)
                            .data(file)
                            .target(itemBinding.attachmentImageView)
                        request.defaultOptions()
                        request.override(itemBinding.attachmentImageView)
                        imageLoader.enqueue(request.build())
                        // index is captured when the row is built. After a removal,
                        // attachmentFiles must be set again so the remaining rows report their new
                        // positions.
                        itemBinding.removeImageView.setOnClickListener { onRemovedPhotoListener?.invoke(index) }
                    }
                }
            // With 3 or more files the attach button is disabled, and with 2 it stays enabled. The
            // setter itself still accepts any number of files.
            binding.attachImageButton.isEnabled = attachmentFiles.size < 3
        }

        private fun updateCommentEditText() {
            binding.replyCommentEditText.apply {
                this.setText(commentBody)
                // The cursor moves to the end of the text only when it is visible.
                if (this.isCursorVisible) {
                    this.setSelection(this.text.length)
                }
            }
        }

        /**
         * This is called only from init, so the collapsed or expanded state reflects the draft at
         * creation time. With no text and no files, the open button expands the footer and
         * notifies onReplyExpandedListener.
         */
        private fun updateViewVisible() {
            if (!hasDraft()) {
                binding.replyComponentContainer.isGone = true
                binding.openReplyButton.isVisible = true
                binding.openReplyButton.setOnClickListener {
                    binding.openReplyButton.isGone = true
                    binding.replyComponentContainer.isVisible = true
                    onReplyExpandedListener?.invoke()
                }
            } else {
                binding.openReplyButton.isGone = true
                binding.replyComponentContainer.isVisible = true
            }
        }

        private fun updateViews() {
            updateViewVisible()
            updateCommentEditText()
            updateAttachmentFiles()
        }

        var onReplyRequestListener: ((body: String, attachmentImages: List<File>) -> Unit)? = null
        var onPhotoSelectRequestListener: (() -> Unit)? = null
        var onRemovedPhotoListener: ((Int) -> Unit)? = null
        var onCommentUpdatedListener: ((String) -> Unit)? = null
        var onReplyExpandedListener: (() -> Unit)? = null
    }

    class TicketCommentDiffCallback(
        private val oldData: List<SupportTicketComment>,
        private val newData: List<SupportTicketComment>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldData.size

        override fun getNewListSize(): Int = newData.size

        /**
         * Items are matched by id, and == (equals) then decides whether a matched row needs
         * rebinding.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldData[oldItemPosition].id == newData[newItemPosition].id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldData[oldItemPosition] == newData[newItemPosition]
    }

    companion object {
        fun trimWhitespaces(body: String) = body.trim(' ', '\u3000', '\r', '\n')
    }
}
