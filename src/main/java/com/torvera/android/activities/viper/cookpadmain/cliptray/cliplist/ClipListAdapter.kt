/*
 * Shows clips in a RecyclerView list and highlights the clip whose recipe id equals
 * currentRecipeId. Changing currentRecipeId sends Selection payloads to the old and new matching
 * rows, so only their border is redrawn. A full bind redraws the whole clip and hands on the click
 * listener.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray.cliplist

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torvera.android.activities.legacy.databinding.ItemViewClipListItemBinding
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayContract.Clip
import kotlin.properties.Delegates

class ClipListAdapter(
    private val clickListener: ((Clip, Int) -> Unit)
) : ListAdapter<Clip, ClipListItemViewHolder>(DIFF_CALLBACK) {

    // Only the previously and newly selected items are refreshed, via a selection payload
    var currentRecipeId: RecipeId? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            // Every clip with a matching id is notified, so duplicate recipe ids are all updated;
            // since old differs from new, one clip never gets both payloads.
            currentList.forEachIndexed { index, clip ->
                when (clip.recipeId) {
                    old -> notifyItemChanged(index, Selection(false))
                    new -> notifyItemChanged(index, Selection(true))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ClipListItemViewHolder(
        binding = ItemViewClipListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        clickListener = clickListener
    )

    override fun onBindViewHolder(holder: ClipListItemViewHolder, position: Int) {
        val clip = getItem(position)
        holder.display(clip = clip, position = position, isSelected = clip.recipeId == currentRecipeId)
    }

    override fun onBindViewHolder(holder: ClipListItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full rebind, which super sends to the two-argument
            // onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads other than Selection are ignored on a partial bind.
            payloads.forEach {
                when (it) {
                    is Selection -> holder.updateSelection(it.isSelected)
                }
            }
        }
    }

    data class Selection(
        val isSelected: Boolean
    )

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Clip>() {
            // Both checks use equals, so a clip with any changed field is treated as a removal
            // plus an insertion, not an in-place change.
            override fun areItemsTheSame(oldItem: Clip, newItem: Clip) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Clip, newItem: Clip) = oldItem == newItem
        }
    }
}
