/*
 * Shows the paged Feedback list in a RecyclerView, one holder per row, and passes the user's taps
 * back through three optional callbacks. The adapter stores the callbacks and copies them into
 * each holder when it is created. onBindViewHolder hands the row's Feedback to the holder, and the
 * holder then fills in its text, its video icon visibility and its two Glide image loads. The
 * holder keeps the bound Feedback so that taps report the current row, and tap events are ignored
 * while no item is bound.
 */
package com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagedListAdapter
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.databinding.ListitemAcceptedTsukurepoBinding
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposContract.Feedback
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposContract.FeedbackType.V1
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposContract.FeedbackType.V2
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposContract.FeedbackType.V2_CONTAIN_VIDEO
import com.torvera.android.activities.ui.glide.GlideApp

/**
 * The callbacks are copied into holders only when they are created, so a listener set after the
 * first rows exist does not reach those holders. Set listeners before the list is submitted.
 */
class UserAcceptedTsukurepoListAdapter(
    context: Context
) : PagedListAdapter<Feedback, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * These hold the adapter's current callbacks, which onCreateViewHolder passes on to each new
     * holder; null means the tap does nothing.
     */
    private var onFeedbackUserClickListener: ((Feedback) -> Unit)? = null
    private var onRecipePhotoClickListener: ((Int) -> Unit)? = null
    private var onRecipeTitleClickListener: ((Feedback) -> Unit)? = null

    fun setOnRecipePhotoClickListener(onRecipePhotoClickListener: ((Int) -> Unit)?) {
        this.onRecipePhotoClickListener = onRecipePhotoClickListener
    }

    fun setOnRecipeTitleClickListener(onRecipeTitleClickListener: ((Feedback) -> Unit)?) {
        this.onRecipeTitleClickListener = onRecipeTitleClickListener
    }

    fun setOnFeedbackUserClickListener(onFeedbackUserClickListener: ((Feedback) -> Unit)?) {
        this.onFeedbackUserClickListener = onFeedbackUserClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListitemAcceptedTsukurepoBinding.inflate(inflater)
        return FeedbackViewHolder(binding).apply {
            setOnRecipePhotoClickListener(onRecipePhotoClickListener)
            setOnRecipeTitleClickListener(onRecipeTitleClickListener)
            setOnFeedbackUserClickListener(onFeedbackUserClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeedbackViewHolder) {
            // getItem can return null for a paged placeholder. setFeedback(null) then clears the
            // stored item, so taps are ignored, but the views keep whatever they showed before.
            holder.setFeedback(getItem(position))
        }
    }

    class FeedbackViewHolder(
        private val binding: ListitemAcceptedTsukurepoBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is the item currently bound, which the click handlers read when a tap happens
         * rather than at bind time.
         */
        private var feedback: Feedback? = null
        private var onRecipePhotoClickListener: ((Int) -> Unit)? = null
        private var onRecipeTitleClickListener: ((Feedback) -> Unit)? = null
        private var onFeedbackUserClickListener: ((Feedback) -> Unit)? = null

        private val context = binding.root.context

        init {
            // The photo callback gets the adapter position instead of the Feedback. That position
            // can be RecyclerView.NO_POSITION while the holder is not attached to an adapter
            // position.
            binding.feedbackImage.setOnClickListener {
                if (feedback != null) {
                    onRecipePhotoClickListener?.invoke(bindingAdapterPosition)
                }
            }
            binding.recipeTitle.setOnClickListener {
                feedback?.let {
                    onRecipeTitleClickListener?.invoke(it)
                }
            }
            binding.feedbackUserContainer.setOnClickListener {
                feedback?.let {
                    onFeedbackUserClickListener?.invoke(it)
                }
            }
        }

        fun setOnRecipePhotoClickListener(onRecipePhotoClickListener: ((Int) -> Unit)?) {
            this.onRecipePhotoClickListener = onRecipePhotoClickListener
        }

        fun setOnRecipeTitleClickListener(onRecipeTitleClickListener: ((Feedback) -> Unit)?) {
            this.onRecipeTitleClickListener = onRecipeTitleClickListener
        }

        fun setOnFeedbackUserClickListener(onFeedbackUserClickListener: ((Feedback) -> Unit)?) {
            this.onFeedbackUserClickListener = onFeedbackUserClickListener
        }

        fun setFeedback(feedback: Feedback?) {
            this.feedback = feedback
            onChangeFeedback()
        }

        /**
         * Every text field is written on each bind, so a recycled row shows nothing from its
         * previous item.
         */
        private fun onChangeFeedback() {
            feedback?.run {
                binding.feedbackDate.text = created
                binding.recipeTitle.text = recipe.name
                binding.feedbackMessage.text = message

                binding.feedbackUserName.text = user.name
                // Hashtag names are prefixed with "#" and joined by spaces, so "a" and "b" become
                // "#a #b", and no hashtags give an empty string.
                binding.userAcceptedFeedbackHashtags.text = hashtags.map { "#${it.name}" }
                    .joinToString(" ")

                // A null reply is written as "", so a recycled row does not keep its previous text.
                // The empty string from V2 also overwrites it.
                binding.feedbackReply.text = replyComment ?: ""

                // The when covers all three types, so a new FeedbackType will not compile here
                // until it is handled.
                binding.feedbackVideoIcon.visibility = when (type) {
                    V1, V2 -> View.GONE
                    V2_CONTAIN_VIDEO -> View.VISIBLE
                }

                // thumbnailImageUrl can be null for a V2 item with no media or video, and Glide is
                // handed that null model.
                GlideApp.with(context)
                    .load(thumbnailImageUrl)
                    .defaultOptions()
                    .roundedCornersCrop(context, R.dimen.image_rounded_corner_small)
                    .into(binding.feedbackImage)

                // With no placeholder, the icon keeps its previous content until the load
                // finishes. The blank user icon is shown when the load fails.
                GlideApp
                    .with(context)
                    .load(user.userIconUrl)
                    .defaultOptions()
                    .noPlaceholder()
                    .error(R.drawable.blank_user_icon_circle_24dp)
                    .circleCrop()
                    .into(binding.feedbackUserIcon)
            }
        }
    }

    companion object {

        /**
         * Rows count as the same item when their ids match. Their contents count as unchanged when
         * Feedback's equals says so, and only a change in contents makes the row rebind.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Feedback> = object : DiffUtil.ItemCallback<Feedback>() {
            override fun areItemsTheSame(oldItem: Feedback, newItem: Feedback): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Feedback, newItem: Feedback): Boolean {
                return oldItem == newItem
            }
        }
    }
}
