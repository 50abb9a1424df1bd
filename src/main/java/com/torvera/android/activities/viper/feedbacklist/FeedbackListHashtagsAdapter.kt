/*
 * Shows a recipe's hashtags as a single RecyclerView row, which exists only after updateRecipe has
 * supplied a recipe. Clicks and expand changes from the row's HashtagsLayoutView come back through
 * an anonymous listener built for each view holder. That listener turns a clicked position into
 * the recipe's Hashtag and passes events on to the HashtagsListener given at construction. The
 * last reported expand state is kept in state and passed to every bind, so a redrawn row keeps its
 * expanded or collapsed look.
 */
package com.torvera.android.activities.viper.feedbacklist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ItemFeedbackListHashtagsBinding
import com.torvera.android.activities.ui.components.widgets.HashtagsLayoutView

class FeedbackListHashtagsAdapter(
    private val listener: HashtagsListener
) : RecyclerView.Adapter<FeedbackListHashtagsAdapter.ViewHolder>() {

    interface HashtagsListener {
        fun onClickHashtag(recipe: FeedbackListContract.Recipe, hashtag: FeedbackListContract.Hashtag)
        fun onClickExpandView()
        fun onChangeExpandState(state: HashtagsLayoutView.HashtagsExpandState)
    }

    /**
     * Null until updateRecipe is first called, and while it is null getItemCount reports zero
     * rows.
     */
    var recipe: FeedbackListContract.Recipe? = null
        private set
    var state: HashtagsLayoutView.HashtagsExpandState? = null

    override fun getItemCount(): Int {
        if (recipe != null) {
            return 1
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every row returns the same layout resource id as its view type, so only one kind of
        // holder is ever created.
        return R.layout.item_feedback_list_hashtags
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateRecipe(recipe: FeedbackListContract.Recipe) {
        this.recipe = recipe
        // A full refresh covers both the first recipe, which turns the count from 0 to 1, and any
        // later replacement of the single row.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        recipe?.let {
            holder.bind(it, state)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFeedbackListHashtagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, object : HashtagsLayoutView.HashtagsLayoutListener {
            override fun onClickHashtag(position: Int) {
                // The recipe is read when the click happens, not when the holder is created, so a
                // later updateRecipe takes effect. A position outside hashtags, such as 3 when
                // there are three hashtags, gives null and no callback.
                recipe?.let { recipe ->
                    (try {
                        recipe.hashtags[position]
                    } catch (e: IndexOutOfBoundsException) {
                        null
                    })?.let { listener.onClickHashtag(recipe, it) }
                }
            }

            override fun onClickExpandView() {
                listener.onClickExpandView()
            }

            override fun onChangeExpandState(state: HashtagsLayoutView.HashtagsExpandState) {
                // The state is stored before it is forwarded so that the next bind restores it
                // instead of falling back to COLLAPSED.
                this@FeedbackListHashtagsAdapter.state = state
                listener.onChangeExpandState(state)
            }
        })
    }

    class ViewHolder(
        private val binding: ItemFeedbackListHashtagsBinding,
        private val listener: HashtagsLayoutView.HashtagsLayoutListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(recipe: FeedbackListContract.Recipe, state: HashtagsLayoutView.HashtagsExpandState?) {
            binding.container.listener = listener
            // Only the hashtag names reach the view, and with no stored state the row starts
            // COLLAPSED.
            binding.container.render(recipe.hashtags.map { it.name }, state ?: HashtagsLayoutView.HashtagsExpandState.COLLAPSED)
        }
    }
}
