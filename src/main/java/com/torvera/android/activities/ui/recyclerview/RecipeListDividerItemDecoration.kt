/*
 * Draws a divider under each list child with a fixed drawable, and lets a caller-supplied
 * predicate skip single children. onDraw sets the horizontal span and clip first, then places the
 * drawable at the bottom of each child's decorated bounds.
 */
package com.torvera.android.activities.ui.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ui.R

/**
 * skipConditions is asked once per child on every draw; true omits that child's divider, and the
 * default never skips.
 */
open class RecipeListDividerItemDecoration(context: Context,
                                      private val skipConditions: (RecyclerView, View) -> Boolean = { _, _ -> false }) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    private val dividerDrawable = checkNotNull(ContextCompat.getDrawable(context,
            R.drawable.listitem_divider_with_left_padding))

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val left: Int
        val right: Int

        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft()
            right = parent.getWidth() - parent.getPaddingRight()
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom())
        } else {
            left = 0
            right = parent.getWidth()
        }

        // The range ends at childCount - 2, so the last attached child gets no divider; with zero
        // or one child nothing is drawn.
        for (i in 0..parent.getChildCount() - 2) {
            val child = parent.getChildAt(i)

            if (skipConditions(parent, child)) {
                continue
            }

            val bounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding the rounded translationY makes the divider follow an animating item, e.g.
            // bottom 200 with translationY 3.6 gives 204, and a 2 px drawable then spans 202 to
            // 204.
            val bottom = bounds.bottom + Math.round(child.getTranslationY())
            val top = bottom - dividerDrawable.getIntrinsicHeight()
            dividerDrawable.setBounds(left, top, right, bottom)
            dividerDrawable.draw(canvas)
        }
        canvas.restore()
    }
}
