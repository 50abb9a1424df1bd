/*
 * Maps a touch point to the row under it and asks that row's view holder for its selection
 * details. This covers recipe, header and loading rows. A touch outside any row, or on any other
 * holder type, gives null.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.selection.ItemDetailsLookup

class RepertoireListItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(e: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? =
        recyclerView.findChildViewUnder(e.x, e.y)?.let { child ->
            when (val viewHolder = recyclerView.getChildViewHolder(child)) {
                is RepertoireListAdapter.RepertoireViewHolder -> viewHolder.getItemDetails()
                is RepertoireListHeaderAdapter.ViewHolder -> viewHolder.getItemDetails()
                is RepertoireListLoadingAdapter.ViewHolder -> viewHolder.getItemDetails()
                else -> null
            }
        }
}
