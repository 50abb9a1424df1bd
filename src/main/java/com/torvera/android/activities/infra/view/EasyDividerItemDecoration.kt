/*
 * Reserves room for dividers in getItemOffsets and paints them in onDraw, and both decide with the
 * same rule: a divider after every row but the last, plus an optional one before row 0 and one
 * after the last row. The divider's thickness comes from the drawable's intrinsic height or width,
 * so the gap that is reserved and the strip that is painted share one size.
 */
package com.torvera.android.activities.infra.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable between the rows of a list laid out in [orientation]
 * (RecyclerView.VERTICAL or HORIZONTAL). A divider before the first row and after the last row is
 * drawn only when [showFirstDivider] / [showLastDivider] are set.
 */
class EasyDividerItemDecoration(
    context: Context,
    private val orientation: Int,
    @DrawableRes drawableId: Int,
    private val showFirstDivider: Boolean,
    private val showLastDivider: Boolean
) : RecyclerView.ItemDecoration() {
    /**
     * Fails with IllegalStateException when the resource yields no drawable.
     */
    private val drawable: Drawable = checkNotNull(ContextCompat.getDrawable(context, drawableId))

    /**
     * Thickness along the scroll axis: a drawable 2px tall leaves a 2px gap between vertical rows.
     */
    private val size: Int
        get() = if (orientation == RecyclerView.VERTICAL) drawable.intrinsicHeight else drawable.intrinsicWidth

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val before = if (position == 0 && showFirstDivider) size else 0
        // With 3 items, positions 0 and 1 get a trailing divider, and position 2 gets one only
        // when showLastDivider is set.
        val after = if (position < state.itemCount - 1 || showLastDivider) size else 0
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, before, 0, after)
        } else {
            outRect.set(before, 0, after, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == 0 && showFirstDivider) {
                draw(canvas, parent, child, before = true)
            }
            if (position < state.itemCount - 1 || showLastDivider) {
                draw(canvas, parent, child, before = false)
            }
        }
    }

    private fun draw(canvas: Canvas, parent: RecyclerView, child: View, before: Boolean) {
        val bounds = Rect()
        // These bounds include the offsets set in getItemOffsets, so the divider is drawn inside
        // the reserved gap rather than over the child.
        parent.getDecoratedBoundsWithMargins(child, bounds)
        if (orientation == RecyclerView.VERTICAL) {
            val top = if (before) bounds.top else bounds.bottom - size
            // Spans the list's width inside its padding; the horizontal branch mirrors this with
            // top and bottom padding.
            drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + size)
        } else {
            val left = if (before) bounds.left else bounds.right - size
            drawable.setBounds(left, parent.paddingTop, left + size, parent.height - parent.paddingBottom)
        }
        drawable.draw(canvas)
    }
}
