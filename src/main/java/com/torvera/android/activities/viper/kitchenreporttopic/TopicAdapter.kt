/*
 * Paged RecyclerView adapter for kitchen report topics that picks each row's layout from the
 * topic's topicMessageId and alternates left and right variants by whether the position is even or
 * odd. It adds one footer row, but only when there are between 1 and 10 real items. View types are
 * the layout resource IDs themselves, so the value from getItemViewType goes straight into
 * onCreateViewHolder for inflation. Navigation callbacks passed to the constructor are handed to
 * the created holders. Binding runs only for topic holders and tells each whether it shows the
 * last real item.
 */
package com.torvera.android.activities.viper.kitchenreporttopic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.RecipeId
import androidx.paging.PagedListAdapter
class TopicAdapter(
    private val onRecipePageRequested: (recipeId: RecipeId) -> Unit,
    private val onSearchPageRequested: (userId: String) -> Unit,
    private val onTorveraNewsPageRequested: (url: String, userId: RecipeId?) -> Unit,
) : PagedListAdapter<KitchenReportTopicContract.Topic, TopicAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Items count as the same row when their ids match, and as unchanged only when they are
         * equal as whole objects, so any changed field rebinds the row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<KitchenReportTopicContract.Topic>() {
            override fun areItemsTheSame(
                oldItem: KitchenReportTopicContract.Topic,
                newItem: KitchenReportTopicContract.Topic
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: KitchenReportTopicContract.Topic,
                newItem: KitchenReportTopicContract.Topic
            ): Boolean = oldItem == newItem
        }
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun onBind(topic: KitchenReportTopicContract.Topic, isTheLast: Boolean)
    }

    /**
     * Lists of up to this many items get the extra footer row; longer lists do not.
     */
    private val footerThreshold = 10

    private val realItemCount: Int get() = super.getItemCount()

    /**
     * For example, 0 items gives 0 rows, 7 items give 8 rows with the footer at position 7, and 11
     * items give 11 rows with no footer.
     */
    override fun getItemCount(): Int =
        if (realItemCount == 0 || realItemCount > footerThreshold) {
            realItemCount
        } else {
            // result item count = the number of items + footer item
            realItemCount + 1
        }

    override fun getItemViewType(position: Int): Int {
        // This check must come before getItem, because the footer position has no backing item.
        if (realItemCount <= footerThreshold && position == itemCount - 1) return R.layout.list_item_kitchen_topic_footer

        // For example, topicMessageId 9 at position 3 gives recipe_right, and 12 at position 4
        // gives the plain left layout. Any id outside both lists throws IllegalStateException.
        return when (getItem(position)!!.topicMessageId) {
            1, 2, 3, 4, 5, 6, 7, 12, 15, 20 -> if (position % 2 == 0) {
                R.layout.list_item_kitchen_topic_left
            } else {
                R.layout.list_item_kitchen_topic_right
            }
            8, 9, 10, 11, 13, 14, 16, 17, 18, 19 -> if (position % 2 == 0) {
                R.layout.list_item_kitchen_topic_recipe_left
            } else {
                R.layout.list_item_kitchen_topic_recipe_right
            }
            else -> error("Invalid message ID")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Only the five layout IDs that getItemViewType can return are handled; any other value
        // throws.
        return when (viewType) {
            R.layout.list_item_kitchen_topic_left -> LeftSymbolHolder(
                inflater.inflate(viewType, parent, false),
                onTorveraNewsPageRequested
            )
            R.layout.list_item_kitchen_topic_right -> RightSymbolHolder(
                inflater.inflate(viewType, parent, false),
                onTorveraNewsPageRequested
            )
            R.layout.list_item_kitchen_topic_recipe_left -> LeftRecipeHolder(
                inflater.inflate(viewType, parent, false),
                onRecipePageRequested,
                onSearchPageRequested,
                onTorveraNewsPageRequested,
            )
            R.layout.list_item_kitchen_topic_recipe_right -> RightRecipeHolder(
                inflater.inflate(viewType, parent, false),
                onRecipePageRequested,
                onSearchPageRequested,
                onTorveraNewsPageRequested,
            )
            // The footer is the only holder built without navigation callbacks.
            R.layout.list_item_kitchen_topic_footer -> FooterHolder(
                inflater.inflate(viewType, parent, false)
            )
            else -> error("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The footer holder matches none of these types, so it is never bound.
        when (holder) {
            is LeftSymbolHolder, is RightSymbolHolder, is LeftRecipeHolder, is RightRecipeHolder -> {
                getItem(position)?.let {
                    // With 7 real items, only the holder at position 6 gets isTheLast set to true.
                    holder.onBind(it, position == realItemCount - 1)
                }
            }
        }
    }
}
