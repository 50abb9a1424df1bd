package threadadapter

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/** The thread's animator: the row scrolled to ([setTargetIndex]) is redrawn in place, not cross-faded, when it changes. */
class CommentThreadItemAnimator : DefaultItemAnimator() {
    private var targetIndex: Int? = null

    fun setTargetIndex(index: Int?) {
        targetIndex = index
    }

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean =
        viewHolder.bindingAdapterPosition == targetIndex || super.canReuseUpdatedViewHolder(viewHolder, payloads)
}
