/*
 * Draws a drawable loaded from R.drawable.listitem_divider between consecutive visible children of
 * a vertical RecyclerView. The onDraw override does not call the parent class's drawing, so only
 * this drawable is painted. Each divider is placed inside the bottom edge of a child's decorated
 * bounds, and its width follows the list's padding when clipToPadding is on.
 */
package com.torvera.android.activities.ui.components.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ui.R

open class VerticalDividerItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL) {

    /**
     * Loaded once per decoration; checkNotNull throws IllegalStateException at construction if the
     * drawable can't be resolved, instead of failing later during drawing.
     */
    private val dividerDrawable: Drawable =
        checkNotNull(ContextCompat.getDrawable(context, R.drawable.listitem_divider))

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The save/restore pair wraps the clipRect below, so the clip does not carry over to later
        // drawing on the same canvas.
        canvas.save()
        val left: Int
        val right: Int

        // With clipToPadding, dividers span only the padded content width and are clipped to the
        // padded area; without it they run the full width of the RecyclerView.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        // childCount counts only attached views. With 3 children i runs 0..1; with 0 or 1 child
        // the range is empty and nothing is drawn.
        val childCount = parent.childCount
        // No divider below the last child
        for (i in 0..childCount - 2) {
            val child = parent.getChildAt(i)
            val rect = Rect()
            parent.getDecoratedBoundsWithMargins(child, rect)
            // Adding translationY keeps the divider with an item while it is animated. Example:
            // rect.bottom 300 and translationY 12.4 give bottom 312; an intrinsicHeight of 2 then
            // gives top 310.
            val bottom = rect.bottom + Math.round(child.translationY)
            val top = bottom - dividerDrawable.intrinsicHeight
            dividerDrawable.setBounds(left, top, right, bottom)
            dividerDrawable.draw(canvas)
        }
        canvas.restore()
    }

}
