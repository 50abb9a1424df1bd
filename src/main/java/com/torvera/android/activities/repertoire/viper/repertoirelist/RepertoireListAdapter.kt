/*
 * Shows paged repertoire recipes in a RecyclerView, with optional check boxes for multi-selection
 * in edit mode. The paged list feeds items, which may be null placeholders, into onBindViewHolder.
 * Binding reads the current edit flag and asks the optional SelectionTracker whether the row's
 * recipe id is selected. Stable ids are the recipe ids, and each holder exposes ItemDetails keyed
 * by the same id. A row click reports the holder's current recipe id to itemClickListener.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker

import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.repertoire.R
import com.torvera.android.activities.repertoire.databinding.ListitemRepertoireBinding
import com.torvera.android.activities.ui.glide.GlideApp


class RepertoireListAdapter(
    private var isEditMode: Boolean,
    private val itemClickListener: (Long) -> Unit,
    private val tofuImageFactory: TofuImage.Factory,
) : PagedListAdapter<RepertoireListContract.RepertoireRecipe, RepertoireListAdapter.RepertoireViewHolder>(DIFF_CALLBACK) {

    init {
        // Stable ids come from getItemId, so every row keeps the same recipe id across reloads.
        setHasStableIds(true)
    }

    /**
     * Stays null until setSelectionTracker is called; until then every row binds as unchecked.
     */
    private var selectionTracker: SelectionTracker<Long>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepertoireViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListitemRepertoireBinding.inflate(inflater, parent, false)
        return RepertoireViewHolder(binding, itemClickListener, tofuImageFactory)
    }

    override fun onBindViewHolder(holder: RepertoireViewHolder, position: Int) {
        val repertoire = getItem(position)
        // A missing tracker gives false, so the check box is unchecked.
        val isSelected = selectionTracker?.isSelected(repertoire?.id) ?: false
        holder.repertoire = repertoire
        holder.bind(isEditMode, isSelected)
    }

    override fun getItemId(position: Int): Long {
        val repertoire = getItem(position)
        // Placeholder rows that have no loaded item report NO_ID instead of an id.
        return repertoire?.id ?: RecyclerView.NO_ID
    }

    /**
     * Only stores the flag; rows show or hide the check box the next time they are bound.
     */
    fun setEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
    }

    fun setSelectionTracker(selectionTracker: SelectionTracker<Long>?) {
        this.selectionTracker = selectionTracker
    }

    class RepertoireViewHolder(
        private val binding: ListitemRepertoireBinding,
        private val onClick: (Long) -> Unit,
        private val tofuImageFactory: TofuImage.Factory,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by onBindViewHolder just before bind; it is null while the row is a placeholder.
         */
        var repertoire: RepertoireListContract.RepertoireRecipe? = null

        fun bind(isEditMode: Boolean, isChecked: Boolean) {
            repertoire?.let { repertoire ->
                with(binding) {
                    repertoireRecipeName.text = repertoire.name
                    repertoireRecipeAuthorName.text = "by ${repertoire.author.name}"
                    // Ingredient names are joined with "、", so ["a", "b"] gives "a、b" and an empty
                    // list gives an empty string.
                    repertoireRecipeIngredients.text = repertoire.ingredients.map { ingredient -> ingredient.name }.joinToString("、")
                    repertoireCheckBox.visibility = if (isEditMode) View.VISIBLE else View.GONE
                    repertoireCheckBox.isChecked = isChecked

                    // The image is loaded only when the recipe has image params.
                    repertoire.tofuImageParams?.let { imageParams ->
                        val imageURL = tofuImageFactory.create(imageParams, TofuSize.Custom("300x300c")).getUri()
                        GlideApp.with(itemView.context)
                            .load(imageURL)
                            .error(R.drawable.blank_image)
                            .roundedCornersCrop(itemView.context)
                            .into(repertoireRecipeImage)
                    }

                    // The listener reads the holder's field at click time rather than the captured
                    // recipe, so a recycled holder reports the recipe it now shows. A placeholder
                    // row reports nothing.
                    repertoireListItem.setOnClickListener {
                        this@RepertoireViewHolder.repertoire?.let { current -> onClick(current.id) }
                    }
                }
            } ?: with(binding) {
                repertoireRecipeName.text = ""
                repertoireRecipeAuthorName.text = ""
                repertoireRecipeIngredients.text = ""
                repertoireCheckBox.visibility = if (isEditMode) View.VISIBLE else View.GONE
                repertoireCheckBox.isChecked = isChecked
                GlideApp.with(itemView.context).clear(repertoireRecipeImage)
            }
        }

        /**
         * Builds a new details object on each call; both the position and the key are read when
         * they are asked for, not when the object is built.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> = object : ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition(): Int = absoluteAdapterPosition
            // Gives null for a placeholder, so that row has no selection key.
            override fun getSelectionKey(): Long? = repertoire?.id
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<RepertoireListContract.RepertoireRecipe> = object : DiffUtil.ItemCallback<RepertoireListContract.RepertoireRecipe>() {
            // Two rows are the same item when their recipe ids match.
            override fun areItemsTheSame(oldItem: RepertoireListContract.RepertoireRecipe, newItem: RepertoireListContract.RepertoireRecipe): Boolean =
                oldItem.id == newItem.id
            // Uses the data class's structural equality, so any change to the name, image params,
            // author or ingredients counts as a content change.
            override fun areContentsTheSame(oldItem: RepertoireListContract.RepertoireRecipe, newItem: RepertoireListContract.RepertoireRecipe): Boolean =
                oldItem == newItem
        }
    }
}
