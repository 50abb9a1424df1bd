/*
 * Function object bound to an ItemTouchHelper receiver that, when invoked with a view holder,
 * starts a manual drag on it; a receiver of any other type makes the cast throw.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.FunctionReference

private class ItemTouchHelperStartDragCopy(
    receiver: Any
) : FunctionReference(1, receiver, ItemTouchHelper::class.java, "startDrag", "startDrag(Landroidx/recyclerview/widget/RecyclerView\$ViewHolder;)V", 0),
    Function1<RecyclerView.ViewHolder, Unit> {
    override fun invoke(viewHolder: RecyclerView.ViewHolder) {
        (this.receiver as ItemTouchHelper).startDrag(viewHolder)
    }
}
