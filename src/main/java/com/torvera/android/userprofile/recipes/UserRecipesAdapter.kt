/*
 * Shows paged recipe previews as plain TextView rows built in code, one per item, with no layout
 * file. Each bound row shows the title and forwards a tap to the view model's onRecipeClicked,
 * which emits the navigation event. DIFF lets the paging adapter match items by id and redraw only
 * the rows whose contents changed.
 */
package com.torvera.android.userprofile.recipes

import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.openapi.data.RecipePreviewDTO

/** The user's recipes, a row each (the title); a tap opens the recipe. */
class UserRecipesAdapter(private val viewModel: UserRecipesViewModel) :
    PagingDataAdapter<RecipePreviewDTO, RecyclerView.ViewHolder>(DIFF) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(0, 16, 0, 16) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem gives null for a placeholder that has not loaded yet. Such a row is left unbound
        // here and is bound again once its item arrives.
        val recipe = getItem(position) ?: return
        (holder.itemView as TextView).text = recipe.title
        holder.itemView.setOnClickListener { viewModel.onRecipeClicked(recipe) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<RecipePreviewDTO>() {
            // The same id means the same recipe, so a changed title updates the row in place
            // instead of removing and reinserting it. Contents are compared with equals.
            override fun areItemsTheSame(oldItem: RecipePreviewDTO, newItem: RecipePreviewDTO) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: RecipePreviewDTO, newItem: RecipePreviewDTO) = oldItem == newItem
        }
    }
}
