/*
 * Shows a recipe's feedback entries in a RecyclerView, capped at 20 rows and followed by a single
 * "more" row when the list is longer. The layout resource id doubles as the view type, so
 * onCreateViewHolder inflates it directly and picks the matching holder. Click callbacks are
 * copied from the adapter into each holder when the holder is created. Only feedback rows are
 * bound with data; the "more" row just forwards clicks.
 */
package com.torvera.android.activities.viper.recipedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemRecipeDetailFeedbackBinding
import com.torvera.android.activities.legacy.databinding.ListItemRecipeDetailFeedbackMoreBinding
import com.torvera.android.activities.ui.glide.GlideApp
import org.threeten.bp.format.DateTimeFormatter

class RecipeDetailFeedbackListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Receives the clicked view and the holder's adapter position. Like the other listeners, it
     * should be set before holders are created, because later assignments never reach existing
     * holders.
     */
    var onFeedbackContentClickListener: ((View, Int) -> Unit)? = null

    var onFeedbackAuthorClickListener: ((View, RecipeDetailContract.Feedback) -> Unit)? = null

    var onMoreClickListener: ((View) -> Unit)? = null

    /**
     * Replacing this list does not refresh the view by itself; the caller must notify the adapter.
     */
    var feedbackList: List<RecipeDetailContract.Feedback> = listOf()

    // At most 20 feedbacks are shown; beyond that one extra "more" item is appended.
    override fun getItemCount(): Int = if (feedbackList.size <= 20) feedbackList.size else 21

    /**
     * With 25 feedbacks, positions 0 to 19 get the feedback layout and position 20 gets the "more"
     * layout. Beyond 20 the count never exceeds 21, so no other position is requested.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < 20) {
            R.layout.list_item_recipe_detail_feedback
        } else {
            R.layout.list_item_recipe_detail_feedback_more
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.list_item_recipe_detail_feedback -> {
                // The listener values current at this moment are captured; holders reused later
                // keep them.
                ViewHolder(view).also {
                    it.onFeedbackContentClickListener = onFeedbackContentClickListener
                    it.onFeedbackAuthorClickListener = onFeedbackAuthorClickListener
                }
            }

            R.layout.list_item_recipe_detail_feedback_more -> {
                MoreViewHolder(view).also {
                    it.onMoreClickListener = onMoreClickListener
                }
            }

            else -> throw IllegalStateException("invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The "more" row carries no data, so only feedback holders are bound; this also keeps
        // position 20 from indexing feedbackList.
        if (holder is ViewHolder) {
            holder.setFeedback(feedbackList[position])
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var onFeedbackContentClickListener: ((View, Int) -> Unit)? = null
        var onFeedbackAuthorClickListener: ((View, RecipeDetailContract.Feedback) -> Unit)? = null

        private var feedback: RecipeDetailContract.Feedback? = null

        private val binding = ListItemRecipeDetailFeedbackBinding.bind(view)

        init {
            // Clicks before any feedback is bound are ignored.
            binding.content.setOnClickListener { v ->
                feedback ?: return@setOnClickListener
                onFeedbackContentClickListener?.invoke(v, bindingAdapterPosition)
            }
            // Unlike the content click, this passes the bound feedback object rather than a
            // position.
            binding.tsukurepoUserArea.setOnClickListener { v ->
                onFeedbackAuthorClickListener?.invoke(
                    v,
                    feedback ?: return@setOnClickListener
                )
            }
        }

        fun onFeedbackChanged() {
            // A null feedback leaves the views showing whatever they held before.
            val feedback = feedback ?: return

            binding.dateText.text =
                feedback.date.format(DateTimeFormatter.ofPattern(itemView.context.getString(R.string.recipe_detail_feedback_date)))
            binding.dateText.visibility = View.VISIBLE

            binding.leadTxt.text = feedback.message
            // Blank messages, including whitespace-only ones, hide the text view entirely.
            binding.leadTxt.visibility = if (feedback.message.isBlank()) View.GONE else View.VISIBLE

            GlideApp.with(itemView.context)
                .load(feedback.imageUrl)
                .defaultOptions()
                .override(binding.image.layoutParams)
                .roundedCornersCrop(itemView.context)
                .into(binding.image)

            binding.userNameText.text = feedback.user.name
            binding.userNameText.visibility =
                if (feedback.user.name.isBlank()) View.GONE else View.VISIBLE

            GlideApp.with(itemView.context)
                .load(feedback.user.iconUrl)
                .defaultOptions()
                .noPlaceholder()
                .error(R.drawable.blank_user_icon_circle_36dp)
                .override(binding.userIconImage.layoutParams)
                .circleCrop()
                .into(binding.userIconImage)

            // Both branches set visibility, so a recycled row never keeps the icon from an earlier
            // video feedback.
            binding.videoIcon.visibility =
                if (feedback.type == RecipeDetailContract.Feedback.FeedbackType.V2_CONTAIN_VIDEO)
                    View.VISIBLE
                else
                    View.GONE

            // Tags ["pasta", "quick"] render as "#pasta #quick"; null clears the text so recycled
            // rows show no stale tags.
            binding.hashTags.text = feedback.hashTags?.joinToString(" ") { "#$it" } ?: ""
        }

        /**
         * Stores the feedback first, because onFeedbackChanged and the click handlers read this
         * field.
         */
        fun setFeedback(feedback: RecipeDetailContract.Feedback?) {
            this.feedback = feedback
            onFeedbackChanged()
        }
    }

    class MoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Copied from the adapter in onCreateViewHolder; assigning it later does not affect this
         * holder.
         */
        var onMoreClickListener: ((View) -> Unit)? = null

        private val binding = ListItemRecipeDetailFeedbackMoreBinding.bind(view)

        init {
            binding.nextButtonLayout.setOnClickListener { v ->
                onMoreClickListener?.invoke(v)
            }
        }
    }
}
