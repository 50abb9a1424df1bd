/*
 * Adapter that shows each paged recipe's title in a one-line list row and reports a tap on it
 * through onRecipeClicked.
 */
package com.torvera.android.challenges.recipes

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.entity.RecipePreview

/** The eligible recipes' cards: each recipe's title; a tapped one goes to [onRecipeClicked]. */
class RecipesViewModel(private val onRecipeClicked: (RecipePreview) -> Unit) :
    PagingDataAdapter<RecipePreview, RecipesViewModel.ViewHolder>(DIFF) {
    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    /**
     * The root of simple_list_item_1 is a TextView, so the cast holds and the row view is the
     * title itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * A null item is a slot whose page has not loaded yet; nothing is bound then.
         */
        val recipe = getItem(position) ?: return
        holder.title.text = recipe.title
        holder.title.setOnClickListener { onRecipeClicked(recipe) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<RecipePreview>() {
            // Rows are the same item when ids match; contents are compared with equals.
            override fun areItemsTheSame(oldItem: RecipePreview, newItem: RecipePreview) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: RecipePreview, newItem: RecipePreview) = oldItem == newItem
        }
    }
}
