/*
 * Lets an ItemTouchHelper reorder rows vertically, leaving each decision to adapters that
 * implement MovableAdapter. getMovementFlags grants up/down drag only to holders the adapter marks
 * movable, onMove passes each step's from/to positions to the adapter, and clearView reports where
 * the row ended. Swipe is never enabled and long-press drag is off, so drags start only through
 * startDrag.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemMoveCallback : ItemTouchHelper.Callback() {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = viewHolder.bindingAdapter
        // The move is refused unless the target is movable too and both holders still have bound
        // positions, so NO_POSITION (-1) never reaches the adapter.
        return if (adapter != null && adapter is MovableAdapter &&
            adapter.isViewHolderMovable(target) &&
            viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION &&
            target.bindingAdapterPosition != RecyclerView.NO_POSITION
        ) {
            adapter.onMove(
                fromPosition = viewHolder.bindingAdapterPosition,
                toPosition = target.bindingAdapterPosition
            )
            true
        } else {
            false
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled() = false

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val adapter = viewHolder.bindingAdapter
        val dragFlag = if (adapter != null && adapter is MovableAdapter &&
            adapter.isViewHolderMovable(viewHolder)
        ) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        } else {
            0
        }
        // Swipe flags are 0, so onSwiped is never reached.
        return makeMovementFlags(dragFlag, 0)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The position may be NO_POSITION if the row was unbound before the drag ended.
        viewHolder.bindingAdapter?.let { adapter ->
            if (adapter is MovableAdapter) adapter.onFinishMove(viewHolder.bindingAdapterPosition)
        }
    }

    interface MovableAdapter {
        fun isViewHolderMovable(viewHolder: RecyclerView.ViewHolder): Boolean
        fun onMove(fromPosition: Int, toPosition: Int)
        fun onFinishMove(position: Int)
    }
}
