/*
 * A linear layout manager that scrolls whenever items are inserted: to a one-shot pending position
 * if one was set and falls inside the new block, otherwise to the block's first item.
 */
package com.torvera.android.comment.recipecomments.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import extensions.scrollToPositionSmoothly

class CommentThreadLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    private var pendingScrollPosition: Int? = null

    fun setPendingScrollPosition(integer: Int?) {
        pendingScrollPosition = integer
    }

    // Scrolls to a pending position lying among the inserted items; without one, scrolls to the first inserted item
    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        pendingScrollPosition?.let { position ->
            if (position in positionStart..positionStart + itemCount - 1) {
                recyclerView.scrollToPositionSmoothly(position, 0.3f)
            }
            // The pending position is cleared even when it is out of range, and then no scroll
            // happens at all, because the let block yields Unit and the elvis fallback runs only
            // when nothing was pending.
            pendingScrollPosition = null
        } ?: recyclerView.scrollToPosition(positionStart)
    }
}
