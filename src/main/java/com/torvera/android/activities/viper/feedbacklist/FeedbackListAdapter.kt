/*
 * Feeds a paged list of feedback entries, plus a write-feedback entry, into a RecyclerView. Each
 * item's view type is its layout resource id, so onCreateViewHolder inflates that layout directly
 * and picks the matching holder. onBindViewHolder then adjusts the card's horizontal margin and
 * hands a Feedback to its holder. The holders wire their click callbacks once at creation and read
 * the current position and bound feedback only when a click happens. The diff callback decides
 * which rows are rebound when a new list is submitted.
 */
package com.torvera.android.activities.viper.feedbacklist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.ui.components.widgets.recipedetailfeedback.FeedbackListViewDelegate
import com.torvera.android.activities.ui.databinding.ListitemRecipeDetailFeedbackBinding
import com.torvera.android.activities.ui.databinding.ListitemRecipeDetailWriteFeedbackBinding
import com.torvera.android.activities.viper.feedbacklist.FeedbackListContract.FeedItem
import com.torvera.android.activities.viper.feedbacklist.FeedbackListContract.Feedback
import java.time.format.DateTimeFormatter
import androidx.paging.PagedListAdapter
class FeedbackListAdapter(
    private val tofuImageFactory: TofuImage.Factory,
    private val torveraAccount: TorveraAccount,
    private val onWriteFeedbackClickListener: (View, Int) -> Unit,
    private val onFeedbackContentClickListener: (View, Int, List<Feedback>) -> Unit,
    private val onFeedbackAuthorClickListener: (View, Int, Feedback) -> Unit,
    private val onFeedbackExpandReplyClickListener: (View, Int, Feedback) -> Unit
) : PagedListAdapter<FeedItem, RecyclerView.ViewHolder>(DIFF_CALLBACK), FeedbackListViewDelegate {

    /**
     * Returns an empty list while no paged list has been submitted, so getItemCount reports zero
     * instead of failing on a null list.
     */
    private fun getCurrentItems(): List<FeedItem> = currentList.orEmpty()

    override fun getItemCount(): Int = getCurrentItems().size

    /**
     * Uses the layout resource id as the view type, which onCreateViewHolder inflates as is. A
     * null item, or any FeedItem kind other than the two handled, falls to the else branch and
     * throws.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is Feedback -> R.layout.listitem_recipe_detail_feedback
            is FeedItem.WriteFeedback -> R.layout.listitem_recipe_detail_write_feedback
            else -> throw IllegalArgumentException("Unexpected item: $item")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val res = holder.itemView.resources
        // The margin depends on the position and the grid's column count, with two pixel offsets
        // read from dimension resources and converted to floats.
        holder.itemView.updateFeedbackListCardHorizontalMargin(
            position, res.getInteger(R.integer.grid_feedback_num),
            res.getDimensionPixelSize(R.dimen.feedback_list_card_margin_horizontal_translation).toFloat(),
            res.getDimensionPixelSize(R.dimen.feedback_list_card_margin_horizontal_translation_inner).toFloat()
        )

        // Only feedback rows take data here. A WriteFeedbackViewHolder fails the cast and keeps
        // what it bound at creation.
        val viewHolder = holder as? FeedbackViewHolder
        viewHolder?.feedback = getCurrentItems()[position] as? Feedback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.listitem_recipe_detail_feedback -> {
                // The caller gets the adapter position minus one as an index into the
                // Feedback-only list. This lines up when exactly one non-Feedback item precedes
                // the feedback rows: position 3 becomes index 2.
                FeedbackViewHolder(
                    view = v,
                    onFeedbackContentClickListener = { targetView, position ->
                        onFeedbackContentClickListener(
                            targetView,
                            position - 1,
                            getCurrentItems().filterIsInstance<Feedback>()
                        )
                    },
                    onFeedbackAuthorClickListener = onFeedbackAuthorClickListener,
                    onFeedbackExpandReplyClickListener = onFeedbackExpandReplyClickListener
                )
            }
            R.layout.listitem_recipe_detail_write_feedback -> {
                WriteFeedbackViewHolder(v, tofuImageFactory, torveraAccount, onWriteFeedbackClickListener)
            }
            else -> {
                throw IllegalStateException("invalid view type")
            }
        }
    }

    class FeedbackViewHolder(
        view: View,
        onFeedbackContentClickListener: (View, Int) -> Unit,
        onFeedbackAuthorClickListener: (View, Int, Feedback) -> Unit,
        onFeedbackExpandReplyClickListener: (View, Int, Feedback) -> Unit
    ) : RecyclerView.ViewHolder(view), FeedbackListViewDelegate {

        private val binding = ListitemRecipeDetailFeedbackBinding.bind(view)

        /**
         * Clicks are ignored while no feedback is bound. bindingAdapterPosition is read when the
         * click happens, so it reflects moves made after the holder was bound.
         */
        init {
            binding.init(
                onFeedbackContentClickListener = { view ->
                if (feedback != null) {
                    onFeedbackContentClickListener(
                        view,
                        bindingAdapterPosition
                    )
                }
            }, onFeedbackAuthorClickListener = { view: View ->
                feedback?.let { nonNullFeedback ->
                    onFeedbackAuthorClickListener(
                        view,
                        bindingAdapterPosition,
                        nonNullFeedback
                    )
                }
            }, onFeedbackExpandReplyClickListener = { view: View ->
                feedback?.let { nonNullFeedback ->
                    if (nonNullFeedback.replyExpanded.not()) {
                        // Expanding is requested only while the reply is collapsed, so tapping an
                        // already expanded reply does nothing.
                        onFeedbackExpandReplyClickListener(
                            view,
                            bindingAdapterPosition,
                            nonNullFeedback
                        )
                    }
                }
            }
            )
        }

        /**
         * Assigning a value redraws the bound views at once. Assigning null leaves the previous
         * content on screen, because onFeedbackChanged does nothing in that case.
         */
        var feedback: Feedback? = null
            set(value) {
                field = value
                onFeedbackChanged()
            }

        /**
         * Returns null when no feedback is set and Unit otherwise. Hashtag labels are joined with
         * a single space, and the reply area always uses the white background mode.
         */
        private fun onFeedbackChanged(): Unit? = feedback?.let {
            binding.onFeedbackChanged(
                imageUrl = it.originalImageUrl,
                feedbackMessage = it.message,
                hasVideo = it.containsVideo(),
                userName = it.user.name,
                userIconUrl = it.user.userIconUrl,
                hashtagsLabel = it.hashtags.joinToString(" ") { hashtag -> hashtag.name.hashtag },
                dateLabel = String.format(
                    it.date, DateTimeFormatter.ofPattern(
                        itemView.context.getString(R.string.recipe_detail_feedback_date)
                    )
                ),
                replyMessage = it.replyComment,
                isReplyExpanded = it.replyExpanded,
                replyBackgroundMode = FeedbackListViewDelegate.ReplyBackgroundMode.WHITE
            )
        }

    }

    class WriteFeedbackViewHolder(
        view: View,
        tofuImageFactory: TofuImage.Factory,
        torveraAccount: TorveraAccount,
        onWriteFeedbackClickListener: (View, Int) -> Unit
    ) : RecyclerView.ViewHolder(view), FeedbackListViewDelegate {

        private val binding = ListitemRecipeDetailWriteFeedbackBinding.bind(view)

        /**
         * The account's cached user is read once here, so later changes to it appear only in newly
         * created holders. With no cached user, the name and image params are null and the icon is
         * hidden; a blank name also hides it.
         */
        init {
            binding.init(
                userName = torveraAccount.cachedUser?.name,
                shouldShowUserIcon = torveraAccount.cachedUser?.name?.isNotBlank() ?: false,
                tofuImageFactory = tofuImageFactory,
                tofuImageParams = torveraAccount.cachedUser?.tofuImageParams,
                onClickListener = { onWriteFeedbackClickListener(it, bindingAdapterPosition) })
        }
    }

    companion object {
        /**
         * Only Feedback pairs are compared, and only by id, so a Feedback whose fields change
         * under the same id is not rebound by the diff. Any other pair counts as the same item
         * only when both items are of the same kind, and then has the same contents.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeedItem>() {
            override fun areItemsTheSame(
                oldItem: FeedItem,
                newItem: FeedItem
            ): Boolean =
                if (oldItem is Feedback && newItem is Feedback) {
                    oldItem.id == newItem.id
                } else {
                    oldItem.javaClass == newItem.javaClass
                }

            override fun areContentsTheSame(
                oldItem: FeedItem,
                newItem: FeedItem
            ): Boolean =
                if (oldItem is Feedback && newItem is Feedback) {
                    // areItemsTheSame already required equal ids, so every Feedback pair that
                    // reaches this check returns true. A submitted list that only flips
                    // replyExpanded therefore does not rebind that row.
                    oldItem.id == newItem.id
                } else {
                    true
                }

        }
    }
}
