/*
 * Shows a search-result card that holds several recipes as a nested vertical list inside one row
 * of the outer list. The constructor sets up the inner layout manager and divider once; after
 * that, each `setItem` call stores the `RecipeList` and rebuilds the inner adapter, the card
 * background and the header. `RecipeListAdapter` makes one `ItemViewHolder` row per entry in
 * `recipeList`. Each row click is forwarded to the outer listener with the whole parent card and
 * the row's index. `ItemViewHolder` shows or hides each view depending on whether the entry has a
 * recipe and which of its fields are present.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.infra.view.EasyDividerItemDecoration
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SearchInsertRecipeListBinding
import com.torvera.android.activities.search.databinding.ViewSearchInsertRecipeItemBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.InsertableCard
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.More
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.ParentInsertableCard
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.RecipeList
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.RecipeList.RecipeListItem
import com.torvera.android.activities.search.viper.searchresult.util.setBackground
import com.torvera.android.activities.ui.glide.GlideApp

class RecipeListViewHolder(
    private val binding: SearchInsertRecipeListBinding,
    private val itemClickListener: ((parentItem: ParentInsertableCard, index: Int) -> Unit)?,
    private val moreClickListener: ((View, parentItem: InsertableCard, more: More) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept as a field so the same orientation can be handed to the divider, keeping dividers
     * aligned with the vertical rows.
     */
    private val linearLayoutManager = LinearLayoutManager(binding.root.context).apply {
        orientation = LinearLayoutManager.VERTICAL
    }

    private var item: RecipeList? = null

    /**
     * Runs once per holder, not per bind. `addItemDecoration` adds to a list, so calling it on
     * every bind would stack extra dividers on a recycled holder.
     */
    init {
        with(binding.recyclerView) {
            layoutManager = linearLayoutManager
            addItemDecoration(
                createDivider(context, linearLayoutManager.orientation)
            )
            // Only the inner list itself is made non-focusable. Its rows still get click listeners
            // from the adapter.
            isFocusable = false
        }
    }

    /**
     * Built with the orientation taken from `linearLayoutManager`, so dividers fall between the
     * vertical rows and use the full-width divider drawable.
     */
    private fun createDivider(context: Context, orientation: Int): RecyclerView.ItemDecoration =
        EasyDividerItemDecoration(
            context,
            orientation,
            R.drawable.full_width_divider_item_decoration,
            false,
            false
        )

    /**
     * Does nothing until `setItem` has stored a card. It creates a new adapter on each call, so
     * the inner rows always reflect the latest `RecipeList` and the outer click listener.
     */
    private fun updateView() {
        item?.let {
            with(binding) {
                recyclerView.adapter = RecipeListAdapter(it, itemClickListener)
                root.setBackground(it.relatedInformation.background)
                header.setHeader(it, moreClickListener)
            }
        }
    }

    /**
     * The only way to fill this holder. Call it on every bind, because the item and adapter from
     * the previous bind stay in place until it is called.
     */
    fun setItem(item: RecipeList) {
        this.item = item
        updateView()
    }

    /**
     * Holds one fixed `RecipeList`, and the row count equals `recipeList.size`. An empty list
     * shows no rows, but the header and background are still set by the outer holder.
     */
    class RecipeListAdapter(
        private val item: RecipeList,
        private val itemListener: ((parentItem: ParentInsertableCard, index: Int) -> Unit)?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return item.recipeList.size
        }

        /**
         * Every row uses one layout, and its resource id doubles as the view type, so
         * `onCreateViewHolder` can inflate `viewType` directly.
         */
        override fun getItemViewType(position: Int): Int {
            return R.layout.view_search_insert_recipe_item
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // `attachToRoot` is false because RecyclerView attaches the row view itself.
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return when (viewType) {
                R.layout.view_search_insert_recipe_item -> {
                    val binding = ViewSearchInsertRecipeItemBinding.bind(view)
                    ItemViewHolder(binding)
                }
                else -> {
                    // Reached only if a view type other than the one `getItemViewType` returns
                    // arrives. `error` then throws `IllegalStateException`.
                    error("Can not match type.")
                }
            }
        }

        /**
         * The click listener is set again on every bind, replacing the previous one, so a recycled
         * row reports its new position. For example, tapping the row at position 2 calls
         * `itemListener(item, 2)`. If `itemListener` is null, the tap does nothing.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                holder.setItem(item.recipeList[position])
                holder.itemView.rootView.setOnClickListener {
                    itemListener?.invoke(item, position)
                }
            }
        }

        class ItemViewHolder(
            private val binding: ViewSearchInsertRecipeItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            private var item: RecipeListItem? = null

            private fun updateView() {
                item?.let {
                    // With no recipe, only the "unavailable" title is shown and every other view,
                    // including the heart icon, is hidden.
                    if (it.recipe == null) {
                        with(binding) {
                            titleUnavailableText.visibility = View.VISIBLE
                            recipeText.visibility = View.GONE
                            ingredientText.visibility = View.GONE
                            thumbImage.visibility = View.GONE
                            userText.visibility = View.GONE
                            tier2HeartIcon.visibility = View.GONE
                        }
                    } else {
                        // Views are explicitly made visible again here because holders are
                        // recycled. A row that last showed an unavailable entry would otherwise
                        // keep its title area and thumbnail hidden.
                        binding.titleUnavailableText.visibility = View.GONE
                        binding.thumbImage.visibility = View.VISIBLE

                        if (it.recipe.name == null) {
                            binding.recipeText.visibility = View.GONE
                        } else {
                            binding.recipeText.run {
                                text = it.recipe.name
                                visibility = View.VISIBLE
                            }
                        }

                        if (it.isTier2Recipe) {
                            binding.tier2HeartIcon.visibility = View.VISIBLE
                        } else {
                            binding.tier2HeartIcon.visibility = View.GONE
                        }

                        // Blank names are dropped before joining. For example, names "egg", " ",
                        // "milk" become "egg、milk".
                        if (it.recipe.ingredients.isEmpty()) {
                            binding.ingredientText.visibility = View.GONE
                        } else {
                            binding.ingredientText.run {
                                text = it.recipe.ingredients
                                    .filter { ingredient -> ingredient.name.isNotBlank() }
                                    .joinToString(separator = "、") { ingredient -> ingredient.name }
                                visibility = View.VISIBLE
                            }
                        }
                        // A null `thumbnailUrl` shows the fallback blank image, and a failed load
                        // shows the error image. The request is sized from `thumbImage`'s layout
                        // params and drawn with rounded corners.
                        GlideApp.with(itemView.context)
                            .load(it.recipe.thumbnailUrl)
                            .defaultOptions()
                            .error(R.drawable.blank_image)
                            .fallback(R.drawable.blank_image)
                            .override(binding.thumbImage.layoutParams)
                            .roundedCornersCrop(itemView.context)
                            .into(binding.thumbImage)
                        // A missing author uses INVISIBLE rather than GONE, so the author line
                        // keeps its space in the layout.
                        if (it.recipe.authorName != null) {
                            binding.userText.run {
                                visibility = View.VISIBLE
                                text = "by ${it.recipe.authorName}"
                            }
                        } else {
                            binding.userText.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            fun setItem(item: RecipeListItem) {
                this.item = item
                updateView()
            }
        }
    }
}
