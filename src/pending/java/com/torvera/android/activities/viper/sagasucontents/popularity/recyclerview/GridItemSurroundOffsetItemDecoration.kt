package com.torvera.android.activities.viper.sagasucontents.popularity.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Applies half of the given vertical and horizontal dimension resources as offsets on every side of each item.
 * A missing dimension yields no offset on that axis.
 */
class GridItemSurroundOffsetItemDecoration(
    context: Context,
    verticalDimen: Int?,
    horizontalDimen: Int?
) : RecyclerView.ItemDecoration() {
    /**
     * Integer division truncates, so an odd pixel size loses a pixel: 33px gives 16px per side and
     * a 32px gap between neighbours.
     */
    private val verticalOffset: Int = verticalDimen?.let {
        context.resources.getDimensionPixelOffset(it) / 2
    } ?: 0
    private val horizontalOffset = horizontalDimen?.let {
        context.resources.getDimensionPixelOffset(it) / 2
    } ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        outRect.set(0, 0, 0, 0)
        if (outRect.top == 0 && outRect.left == 0 && outRect.bottom == 0 && outRect.right == 0) {
            // Every side gets half, so two adjacent items together add the full dimension between
            // them. For example, a 32px vertical resource gives 16px top and bottom, which makes a
            // 32px gap.
            outRect.set(horizontalOffset, verticalOffset, horizontalOffset, verticalOffset)
        }
    }
}
