/*
 * Paged adapter whose items are all Content.Article rows shown by ArticleViewHolder, using the
 * layout resource id as the view type. Diffing matches items by class and article id and compares
 * their contents with equals. A tap looks up the article's index in the current list by id, passes
 * id and index to onArticleRequested, then sends an IdeaListLog tap event with the same values.
 */
package com.torvera.android.activities.idea.viper.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.idea.databinding.ItemIdeaListArticleBinding
import com.torvera.android.activities.idea.viper.list.IdeaListContract.Companion.articleIds
import com.torvera.android.activities.idea.viper.list.IdeaListContract.Content
import com.torvera.android.activities.puree.daifuku.logs.category.IdeaListLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import androidx.paging.PagedListAdapter

internal class IdeaListContentAdapter(
    private val storyMediaFactory: StoryMediaVideoSourceFactory,
    private val onArticleRequested: (articleId: Long, position: Int) -> Unit
) : PagedListAdapter<Content, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Content>() {
            override fun areItemsTheSame(oldItem: Content, newItem: Content): Boolean {
                // Items of different classes never match, which is what lets the cast of newItem
                // below succeed.
                if (oldItem.javaClass != newItem.javaClass) return false
                // This compiles without else only because every Content subtype is covered, so
                // adding a subtype requires a branch here.
                return when (oldItem) {
                    is Content.Article -> {
                        oldItem.id == (newItem as Content.Article).id
                    }
                }
            }

            override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean {
                // Uses Content's equals, so any difference it detects makes DiffUtil rebind the
                // row.
                return oldItem == newItem
            }
        }
    }

    /**
     * A null item, as getItem returns for a placeholder that is not loaded yet, reaches else and
     * throws.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is Content.Article -> R.layout.item_idea_list_article
        else -> throw IllegalArgumentException("Unexpected item: $item")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ArticleViewHolder -> {
                val item = getItem(position)
                // A null or non-article item leaves the holder unbound, still showing what it had
                // before.
                if (item is Content.Article) {
                    holder.bind(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_idea_list_article -> {
                val binding = ItemIdeaListArticleBinding.inflate(inflater, parent, false)
                ArticleViewHolder(
                    binding = binding,
                    storyMediaFactory = storyMediaFactory,
                    onArticleRequested = { recipeId ->
                        val position = currentList?.articleIds?.indexOf(recipeId) ?: 0
                        onArticleRequested(recipeId, position)
                        IdeaListLog.tapArticle(position = position, articleId = recipeId).send()
                    }
                )
            }
            else -> error("Unexpected view type: $viewType")
        }
    }
}
