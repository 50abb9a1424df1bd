// Stand-in for BaseRecyclerViewAdapterHelper (not served): told of a row drag's start, each move and its end.
package com.chad.library.adapter.base.listener

import androidx.recyclerview.widget.RecyclerView

interface OnItemDragListener {
    fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, position: Int)

    fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int)

    fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, position: Int)
}
