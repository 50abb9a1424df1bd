/*
 * Shows SectionRow items as plain title rows and reports a tap by the row's key. ListAdapter diffs
 * each submitted list against the previous one using Diff, so rows keep their identity by key
 * across updates.
 */
package recipelist

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import sections.SectionRow

/** A row of a recipe's title each; a tap goes to [eventProcessor] with the recipe's id. */
class RecipeListAdapter(private val eventProcessor: RecipeListSection.EventProcessor) :
    ListAdapter<SectionRow, RecipeListAdapter.ViewHolder>(Diff) {

    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    /**
     * Each holder is a bare TextView built in code. The padding values are pixels, not dp.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context).apply { setPadding(0, 16, 0, 16) })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recipe = getItem(position)
        holder.title.text = recipe.label
        // The listener captures this row's key at bind time; rebinding the holder replaces it.
        holder.title.setOnClickListener { eventProcessor.onRecipeClick(recipe.key) }
    }

    private object Diff : DiffUtil.ItemCallback<SectionRow>() {
        /**
         * Rows with equal keys count as the same item, so a changed label is shown as a change
         * rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: SectionRow, newItem: SectionRow) = oldItem.key == newItem.key
        /**
         * Content equality uses SectionRow's equals, so any field difference triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: SectionRow, newItem: SectionRow) = oldItem == newItem
    }
}
