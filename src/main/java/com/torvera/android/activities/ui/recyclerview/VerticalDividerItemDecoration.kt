/*
 * Draws a divider line below every attached list child except the last, using one drawable sized
 * to its intrinsic height. The horizontal extent and clipping follow the list's clipToPadding
 * setting, and the canvas state is saved and restored around the drawing.
 */
package com.torvera.android.activities.ui.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ui.R

open class VerticalDividerItemDecoration(context: Context)
    : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
    private val dividerDrawable = checkNotNull(ContextCompat.getDrawable(context, R.drawable.listitem_divider))

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()

        val left: Int
        val right: Int

        // With clipToPadding the dividers span only the padded content area, and drawing is
        // clipped there so moving items cannot paint dividers over the padding.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft()
            right = parent.getWidth() - parent.getPaddingRight()

            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom())
        } else {
            left = 0
            right = parent.getWidth()
        }

        for (i in 0..parent.getChildCount() - 2) {
            val child = parent.getChildAt(i)

            val bounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // The divider sits inside the bottom edge of the decorated bounds, shifted by the
            // child's current vertical translation.
            val bottom = bounds.bottom + Math.round(child.getTranslationY())
            val top = bottom - dividerDrawable.getIntrinsicHeight()
            dividerDrawable.setBounds(left, top, right, bottom)
            dividerDrawable.draw(canvas)
        }
        canvas.restore()
    }
}
