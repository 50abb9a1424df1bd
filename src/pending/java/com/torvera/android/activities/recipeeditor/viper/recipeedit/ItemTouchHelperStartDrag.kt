/*
 * One-argument function typed as a reference to ItemTouchHelper.startDrag; invoking it starts a
 * drag on the holder, and a receiver that isn't an ItemTouchHelper makes the cast throw.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.FunctionReference

private class ItemTouchHelperStartDrag(
    receiver: Any
) : FunctionReference(1, receiver, ItemTouchHelper::class.java, "startDrag", "startDrag(Landroidx/recyclerview/widget/RecyclerView\$ViewHolder;)V", 0),
    Function1<RecyclerView.ViewHolder, Unit> {
    override fun invoke(viewHolder: RecyclerView.ViewHolder) {
        (this.receiver as ItemTouchHelper).startDrag(viewHolder)
    }
}
