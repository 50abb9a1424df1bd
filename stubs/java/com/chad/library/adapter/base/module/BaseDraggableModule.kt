// Stand-in for BaseRecyclerViewAdapterHelper (not served): reorders an adapter's list by long-press drag
// (ItemTouchHelper) while enabled, and reports the drag's start, moves and end.
package com.chad.library.adapter.base.module

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import java.util.Collections

class BaseDraggableModule(private val adapter: BaseQuickAdapter<*, *>) {

    var isDragEnabled = false

    private var listener: OnItemDragListener? = null

    fun setOnItemDragListener(listener: OnItemDragListener?) {
        this.listener = listener
    }

    internal fun attachTo(recyclerView: RecyclerView) {
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            // A long press starts a drag whenever isDragEnabled is set; the library's module also
            // has isDragOnLongPressEnabled and a toggle view id for this, which this stub does not
            // have.
            override fun isLongPressDragEnabled() = isDragEnabled

            override fun onMove(view: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = source.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                Collections.swap(adapter.data, from, to)
                adapter.notifyItemMoved(from, to)
                listener?.onItemDragMoving(source, from, target, to)
                return true
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                    listener?.onItemDragStart(viewHolder, viewHolder.bindingAdapterPosition)
                }
            }

            override fun clearView(view: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(view, viewHolder)
                listener?.onItemDragEnd(viewHolder, viewHolder.bindingAdapterPosition)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(recyclerView)
    }
}
