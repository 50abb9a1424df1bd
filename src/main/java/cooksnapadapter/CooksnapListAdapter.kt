/*
 * Pages a user's cooksnaps into a RecyclerView, each as a vertical row of two TextViews with the
 * recipe title above the body, and passes taps to onClick. Header and Empty rows bind as blank
 * rows that cannot be tapped. The adapter remembers the RecyclerView it is attached to so that
 * scrollToTop can reach it.
 */
package cooksnapadapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** A row of a user's cooksnap list. */
sealed class CooksnapListItem {
    object Header : CooksnapListItem()
    object Empty : CooksnapListItem()

    /** A cooksnap: its text and its recipe's title ([recipeId] null and [isRecipeDeleted] once the recipe is gone). */
    data class Cooksnap(val id: String, val body: String, val recipeId: String?, val recipeTitle: String, val isRecipeDeleted: Boolean) :
        CooksnapListItem()
}

/** The list's pages of cooksnaps, a row each (the recipe's title, the text); a tap goes to [onClick]. */
class PagingViewModel(private val onClick: (CooksnapListItem.Cooksnap) -> Unit) :
    PagingDataAdapter<CooksnapListItem, RecyclerView.ViewHolder>(DIFF) {
    /**
     * Null after detaching, so scrollToTop then does nothing.
     */
    private var list: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        list = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        list = null
    }

    fun scrollToTop() {
        list?.scrollToPosition(0)
    }

    /**
     * Reads an item without triggering a page load, unlike getItem.
     */
    fun peekItem(position: Int): CooksnapListItem? = peek(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(parent.context))
            addView(TextView(parent.context))
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        // Rows are reused, so a non-cooksnap or not-yet-loaded (null) item must clear both texts
        // and any listener left by an earlier binding.
        val item = getItem(position) as? CooksnapListItem.Cooksnap ?: run {
            (row.getChildAt(0) as TextView).text = null
            (row.getChildAt(1) as TextView).text = null
            row.setOnClickListener(null)
            return
        }
        (row.getChildAt(0) as TextView).text = item.recipeTitle
        (row.getChildAt(1) as TextView).text = item.body
        row.setOnClickListener { onClick(item) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CooksnapListItem>() {
            // The && binds before the ||: two Headers match by equality, and two cooksnaps match
            // on id even when their text changed. The is-check stops two non-cooksnap items of
            // different kinds, such as Header and Empty, from matching through their shared null
            // id.
            override fun areItemsTheSame(oldItem: CooksnapListItem, newItem: CooksnapListItem) =
                oldItem == newItem || (oldItem as? CooksnapListItem.Cooksnap)?.id == (newItem as? CooksnapListItem.Cooksnap)?.id && oldItem is CooksnapListItem.Cooksnap

            // Data class equality, so a change to any field of a cooksnap rebinds its row.
            override fun areContentsTheSame(oldItem: CooksnapListItem, newItem: CooksnapListItem) = oldItem == newItem
        }
    }
}
