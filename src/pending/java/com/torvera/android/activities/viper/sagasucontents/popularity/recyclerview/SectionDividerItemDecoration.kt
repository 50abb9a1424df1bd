/*
 * Adds vertical space above title rows in a RecyclerView. The space is read once from a dimension
 * resource at construction and set as a top offset on each title row except the first.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class SectionDividerItemDecoration(context: Context, @DimenRes spaceRes: Int) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(spaceRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)
        val holder = parent.getChildViewHolder(view)

        // Position 0 gets no gap, and neither does NO_POSITION (-1), since it also fails the
        // greater-than-zero check.
        if (holder is SagasuPopularTitleViewHolder && position > 0) {

            outRect.set(0, space, 0, 0)
        }
    }
}
