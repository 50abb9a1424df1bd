/*
 * Shows a recipe's feedback as a list whose row 0 is always a write-feedback prompt and whose
 * later rows show entries from feedbackList, capped at 7 in two-pane mode and 5 otherwise. Layout
 * resource ids serve as view types, so onCreateViewHolder inflates the type directly and picks the
 * holder class from it. Binding sets each row's horizontal margin and then hands the entry at
 * position minus one to FeedbackViewHolder, whose setter redraws the row. Click callbacks report
 * binding adapter positions, and only content clicks are shifted to index into feedbackList.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.recipedetail.R
import com.torvera.android.activities.ui.components.widgets.recipedetailfeedback.FeedbackListViewDelegate
import com.torvera.android.activities.ui.databinding.ListitemRecipeDetailFeedbackBinding
import com.torvera.android.activities.ui.databinding.ListitemRecipeDetailWriteFeedbackBinding
import java.time.format.DateTimeFormatter

class RecipeDetailFeedbackListAdapter(
    private val tofuImageFactory: TofuImage.Factory,
    private val torveraAccount: TorveraAccount,
    private val isTwoPane: Boolean,
    private val onWriteFeedbackClickListener: (view: View, position: Int) -> Unit,
    private val onFeedbackContentClickListener: (view: View, position: Int, feedbackList: List<RecipeDetailContract.Feedback>) -> Unit,
    private val onFeedbackAuthorClickListener: (view: View, position: Int, feedback: RecipeDetailContract.Feedback) -> Unit,
    private val onFeedbackExpandReplyClickListener: (view: View, position: Int, feedback: RecipeDetailContract.Feedback) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), FeedbackListViewDelegate {

    companion object

    /**
     * A plain property with no custom setter, so assigning it does not tell the RecyclerView
     * anything; the caller has to trigger the refresh. Entries past the cap are never shown.
     */
    var feedbackList: List<RecipeDetailContract.Feedback> = emptyList()

    /**
     * One header row plus min(size, cap). For example, 12 entries give 1 + 7 = 8 rows in two-pane
     * mode and 1 + 5 = 6 otherwise, while an empty list gives 1, just the write prompt.
     */
    override fun getItemCount(): Int = if (isTwoPane) {
        1 + when {
            feedbackList.size <= 7 -> feedbackList.size
            else -> 7
        }
    } else {
        1 + when {
            feedbackList.size <= 5 -> feedbackList.size
            else -> 5
        }
    }

    /**
     * Position 0 is the header and every other position is a feedback row, which matches the
     * minus-one offset used in onBindViewHolder and in the content click wrapper.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> R.layout.listitem_recipe_detail_write_feedback
        else -> R.layout.listitem_recipe_detail_feedback
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val resources = holder.itemView.resources
        // Span count and margin sizes come from resources on every bind, so they follow the
        // current configuration.
        val spanCount = resources.getInteger(R.integer.recipe_detail_feedback_list_span_count)
        val marginTranslation =
            resources.getDimensionPixelSize(R.dimen.recipe_detail_feedback_list_card_margin_horizontal_translation)
        val marginTranslationInner =
            resources.getDimensionPixelSize(R.dimen.recipe_detail_feedback_list_card_margin_horizontal_translation_inner)
        // Runs for every row, header included, before the holder-specific binding.
        holder.itemView.updateFeedbackListCardHorizontalMargin(
            position = position,
            spanCount = spanCount,
            sideMarginPx = marginTranslation.toFloat(),
            offsetPx = marginTranslationInner.toFloat()
        )
        when (holder) {
            is FeedbackViewHolder -> {
                // The header takes row 0, so rows 1..cap map to indices 0..cap-1. getItemCount
                // keeps that range within the list size.
                holder.feedback = feedbackList[position - 1]
            }
            else -> Unit
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.listitem_recipe_detail_feedback -> FeedbackViewHolder(
                view = view,
                onFeedbackContentClickListener = { v, position ->
                    onFeedbackContentClickListener(
                        v,
                        position - 1,
                        feedbackList
                    )
                },
                onFeedbackAuthorClickListener = onFeedbackAuthorClickListener,
                onFeedbackExpandReplyClickListener = onFeedbackExpandReplyClickListener,
            )
            R.layout.listitem_recipe_detail_write_feedback -> WriteFeedbackViewHolder(
                view = view,
                tofuImageFactory = tofuImageFactory,
                torveraAccount = torveraAccount,
                onWriteFeedbackClickListener = onWriteFeedbackClickListener
            )
            else -> error("invalid view type")
        }
    }

    class WriteFeedbackViewHolder(
        view: View,
        tofuImageFactory: TofuImage.Factory,
        torveraAccount: TorveraAccount,
        onWriteFeedbackClickListener: (view: View, position: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(view),
        FeedbackListViewDelegate {

        /**
         * Binds the already-inflated view; no new inflation happens here.
         */
        private val binding = ListitemRecipeDetailWriteFeedbackBinding.bind(view)

        init {
            // Filled once from the account's cached user when the holder is created and never
            // rebound, so a later change to that user appears only in newly created holders. The
            // user icon is shown only when the cached name is non-blank.
            binding.init(
                sideMarginDimenRes = R.dimen.recipe_detail_feedback_list_card_margin_horizontal,
                userName = torveraAccount.cachedUser?.name,
                shouldShowUserIcon = torveraAccount.cachedUser?.name?.isNotBlank() == true,
                tofuImageFactory = tofuImageFactory,
                tofuImageParams = torveraAccount.cachedUser?.tofuImageParams,
                onClickListener = {
                    onWriteFeedbackClickListener(
                        it,
                        bindingAdapterPosition
                    )
                }
            )
        }
    }

    class FeedbackViewHolder(
        view: View,
        onFeedbackContentClickListener: (view: View, position: Int) -> Unit,
        onFeedbackAuthorClickListener: (view: View, position: Int, feedback: RecipeDetailContract.Feedback) -> Unit,
        onFeedbackExpandReplyClickListener: (view: View, position: Int, feedback: RecipeDetailContract.Feedback) -> Unit
    ) :
        RecyclerView.ViewHolder(view),
        FeedbackListViewDelegate {

        private val binding = ListitemRecipeDetailFeedbackBinding.bind(view)

        /**
         * Each assignment redraws the row. Assigning null leaves the previous content in place
         * because onFeedbackChanged returns early.
         */
        var feedback: RecipeDetailContract.Feedback? = null
            set(value) {
                field = value
                onFeedbackChanged()
            }

        init {
            // Every click lambda does nothing until a feedback has been assigned.
            binding.init(
                sideMarginDimenRes = R.dimen.recipe_detail_feedback_list_card_margin_horizontal,
                onFeedbackContentClickListener = { v -> feedback?.let { onFeedbackContentClickListener(v, bindingAdapterPosition) } },
                onFeedbackAuthorClickListener = { v ->
                    feedback?.let {
                        onFeedbackAuthorClickListener(
                            v,
                            bindingAdapterPosition,
                            it
                        )
                    }
                },
                onFeedbackExpandReplyClickListener = { v ->
                    feedback?.let {
                        // Fires only when the reply is still collapsed; this holder sends no
                        // callback for collapsing.
                        if (!it.replyExpanded) {
                            onFeedbackExpandReplyClickListener(
                                v,
                                bindingAdapterPosition,
                                it
                            )
                        }
                    }
                }
            )
        }

        private fun onFeedbackChanged() {
            // Reads the property into a local, so the rest of the method works on a non-null
            // value.
            val feedback = feedback ?: return
            binding.onFeedbackChanged(
                imageUrl = feedback.imageUrl,
                feedbackMessage = feedback.message,
                hasVideo = feedback.containsVideo(),
                userName = feedback.user.name,
                userIconUrl = feedback.user.iconUrl,
                hashtagsLabel = feedback.hashtags?.joinToString(" ") { it.name.hashtag }.orEmpty(),
                dateLabel = feedback.date.format(DateTimeFormatter.ofPattern(itemView.context.getString(R.string.recipe_detail_feedback_date))),
                replyMessage = feedback.replyMessage,
                isReplyExpanded = feedback.replyExpanded,
                replyBackgroundMode = FeedbackListViewDelegate.ReplyBackgroundMode.IVORY
            )
        }
    }
}
