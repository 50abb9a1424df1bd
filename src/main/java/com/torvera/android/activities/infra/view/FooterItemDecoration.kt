/*
 * Adds a bottom offset equal to the footer's measured height to the last adapter item. In onDraw
 * it then moves the canvas to that item's bottom edge and draws the detached footer there. Both
 * passes measure the footer again against the list's current width, so a width change is picked up
 * before the offset or the drawing is worked out.
 */
package com.torvera.android.activities.infra.view

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Shows footerView below the last item of the list. The view is not attached to the RecyclerView:
 * it is measured to the list's width, room is left under the last item, and it is drawn there.
 */
class FooterItemDecoration(private val footerView: View) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (isLastItem(view, parent, state)) {
            measureFooter(parent)
            outRect.bottom = footerView.measuredHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLastItem(child, parent, state)) {
                measureFooter(parent)
                c.save()
                // Adding translationY keeps the footer with the last row while that row animates.
                c.translate(parent.paddingLeft.toFloat(), child.bottom.toFloat() + child.translationY)
                footerView.draw(c)
                c.restore()
            }
        }
    }

    private fun isLastItem(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION is excluded, and only the row at itemCount - 1 counts, for example row 9 of
        // 10.
        return position != RecyclerView.NO_POSITION && position == state.itemCount - 1
    }

    private fun measureFooter(parent: RecyclerView) {
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        footerView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        footerView.layout(0, 0, footerView.measuredWidth, footerView.measuredHeight)
    }
}
