/*
 * Feeds a RecyclerView with sent feedback items, each drawn as a thumbnail card with an optional
 * hashtag and video icon. The adapter's base class receives DIFF_CALLBACK, which matches items by
 * id and compares their contents with equals. Each FeedbackViewHolder redraws itself whenever
 * onBindViewHolder sets its feedback property. A holder reports thumbnail taps through a listener
 * copied from the adapter when the holder is created.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import c4.z1_2
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListitemSentFeedbackBinding
import com.torvera.android.activities.ui.glide.GlideApp

class UserSentFeedbackListAdapter(
    context: Context
) : z1_2<UserSentFeedbackListContract.Feedback, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Copied into each holder in onCreateViewHolder, so set it before the list first creates
     * views; holders that already exist keep the value they were given.
     */
    var onFeedbackImageClickListener: ((position: Int) -> Unit)? = null

    class FeedbackViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ListitemSentFeedbackBinding.bind(view)
        private val context = view.context

        /**
         * Setting this redraws the row, even when the same item is set again; null leaves the
         * views as they were.
         */
        var feedback: UserSentFeedbackListContract.Feedback? = null
            set(value) {
                field = value
                onChangeFeedback()
            }

        var onFeedbackImageClickListener: ((position: Int) -> Unit)? = null

        init {
            binding.feedbackImage.setOnClickListener {
                // Taps before a feedback is bound are ignored; the reported position is the
                // holder's position in this adapter at tap time.
                if (feedback != null) {
                    onFeedbackImageClickListener?.invoke(bindingAdapterPosition)
                }
            }
        }

        private fun onChangeFeedback() {
            feedback?.let { feedback ->
                if (feedback.hashtagName == null) {
                    binding.feedbackHashtag.visibility = View.GONE
                } else {
                    // A hashtagName of "soup" shows as "#soup".
                    binding.feedbackHashtag.text = "#${feedback.hashtagName}"
                    binding.feedbackHashtag.visibility = View.VISIBLE
                }

                when (feedback.type) {
                    // Only this type shows the video icon; every other type hides it, which also
                    // resets a recycled row.
                    UserSentFeedbackListContract.FeedbackType.V2_CONTAINS_VIDEO -> {
                        binding.feedbackVideoIcon.visibility = View.VISIBLE
                    }
                    else -> binding.feedbackVideoIcon.visibility = View.GONE
                }

                // Recycled rows reuse the same image view, so every bind loads the thumbnail into
                // it again.
                GlideApp.with(context)
                        .load(feedback.thumbnailImageUrl)
                        .defaultOptions()
                        .roundedCornersCrop(context, R.dimen.image_rounded_corner_small)
                        .into(binding.feedbackImage)
            }
        }
    }

    private val inflater = LayoutInflater.from(context)

    /**
     * Every row returns the same layout id, so the list has a single view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.listitem_sent_feedback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListitemSentFeedbackBinding.inflate(inflater, parent, false)
        return FeedbackViewHolder(binding.root).apply {
            onFeedbackImageClickListener = this@UserSentFeedbackListAdapter.onFeedbackImageClickListener
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is FeedbackViewHolder -> {
                val feedback = getItem(position)
                holder.feedback = feedback
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserSentFeedbackListContract.Feedback>() {
            override fun areItemsTheSame(oldItem: UserSentFeedbackListContract.Feedback, newItem: UserSentFeedbackListContract.Feedback): Boolean {
                // A matching id marks the same item, so a changed item is updated in place rather
                // than removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UserSentFeedbackListContract.Feedback, newItem: UserSentFeedbackListContract.Feedback): Boolean {
                // Uses Feedback's equals; when it reports a difference, the row is bound again.
                return oldItem == newItem
            }
        }
    }
}
