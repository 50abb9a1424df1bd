/*
 * Adds item gaps to a RecyclerView grid on the right and/or bottom of each item. The gap is
 * dropped on the last column and on the last row, so space appears only between items.
 * getItemOffsets reads the span count from the GridLayoutManager and dispatches by orientation to
 * a helper that combines bottomRect and rightRect. Left and top offsets are always zero. With any
 * other layout manager it only logs a warning and keeps the offsets set by the base class.
 */
package com.torvera.android.activities.infra.view

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

/**
 * 全件に余白をあけながら、画像の右下をあけるためのデコレーション
 * 前提：一行のアイテム数は同じ
 */
class GridOffsetItemDecoration(
    context: Context,
    @DimenRes itemOffsetRes: Int,
    private val orientation: Orientation = Orientation.BOTH,
) : RecyclerView.ItemDecoration() {
    /**
     * Resolved once, at construction, into whole pixels.
     */
    private val itemOffset = context.resources.getDimensionPixelSize(itemOffsetRes)

    /**
     * VERTICAL sets only bottom gaps, HORIZONTAL only right gaps, and BOTH sets the two together.
     */
    enum class Orientation {
        VERTICAL,
        HORIZONTAL,
        BOTH,
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        val gridLayoutManager = layoutManager as? GridLayoutManager
        if (gridLayoutManager != null) {
            when (orientation) {
                Orientation.VERTICAL -> offsetVertical(outRect, view, parent, gridLayoutManager.spanCount)
                Orientation.HORIZONTAL -> offsetHorizontal(outRect, view, parent, gridLayoutManager.spanCount)
                Orientation.BOTH -> offsetBoth(outRect, view, parent, gridLayoutManager.spanCount)
            }
        } else {
            Timber.w("GridOffsetItemDecoration must be used with GridLayoutManager. so skip offset.")
        }
    }

    /**
     * Every position in the final spanCount slots gets no bottom gap; with 6 items and 3 spans the
     * threshold is 3, so positions 3, 4 and 5 get 0 and positions 0 to 2 get itemOffset.
     */
    private fun bottomRect(position: Int, itemCount: Int, spanCount: Int): Int {
        return if (position >= itemCount - spanCount) {
            0
        } else {
            itemOffset
        }
    }

    /**
     * Zero-based positions whose successor is a multiple of spanCount end a row; with 3 spans,
     * positions 2 and 5 get 0.
     */
    private fun rightRect(position: Int, itemCount: Int, spanCount: Int): Int {
        return if ((position + 1) % spanCount == 0) {
            0
        } else {
            itemOffset
        }
    }

    private fun offsetBoth(outRect: Rect, view: View, parent: RecyclerView, spanCount: Int) {
        val adapter = parent.adapter
        // With no adapter the count is 0, so bottomRect returns 0 for every position.
        val itemCount = adapter?.itemCount ?: 0
        val position = parent.getChildLayoutPosition(view)
        val rectBottom = bottomRect(position, itemCount, spanCount)
        val rectRight = rightRect(position, itemCount, spanCount)
        outRect.set(0, 0, rectRight, rectBottom)
    }

    private fun offsetHorizontal(outRect: Rect, view: View, parent: RecyclerView, spanCount: Int) {
        val adapter = parent.adapter
        val itemCount = adapter?.itemCount ?: 0
        val position = parent.getChildLayoutPosition(view)
        val rectRight = rightRect(position, itemCount, spanCount)
        outRect.set(0, 0, rectRight, 0)
    }

    private fun offsetVertical(outRect: Rect, view: View, parent: RecyclerView, spanCount: Int) {
        val adapter = parent.adapter
        val itemCount = adapter?.itemCount ?: 0
        val position = parent.getChildLayoutPosition(view)
        val rectBottom = bottomRect(position, itemCount, spanCount)
        outRect.set(0, 0, 0, rectBottom)
    }
}
