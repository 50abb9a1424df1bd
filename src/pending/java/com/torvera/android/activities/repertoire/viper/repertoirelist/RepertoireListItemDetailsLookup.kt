package com.torvera.android.activities.repertoire.viper.repertoirelist

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import f4.q_2

class RepertoireListItemDetailsLookup(private val recyclerView: RecyclerView) : q_2<Long>() {
    /**
     * Null when the touch is over no child, or over a view holder of a type not listed here.
     */
    override fun getItemDetails(e: MotionEvent): q_2.a_2<Long>? =
        recyclerView.findChildViewUnder(e.x, e.y)?.let { child ->
            when (val viewHolder = recyclerView.P(child)) {
                is RepertoireListAdapter.RepertoireViewHolder -> viewHolder.getItemDetails()
                is RepertoireListHeaderAdapter.ViewHolder -> viewHolder.getItemDetails()
                is RepertoireListLoadingAdapter.ViewHolder -> viewHolder.getItemDetails()
                else -> null
            }
        }
}
