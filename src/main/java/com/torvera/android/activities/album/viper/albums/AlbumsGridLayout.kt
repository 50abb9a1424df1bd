/*
 * Lays out the album grid in three spans: items the given predicate marks as full-row take all
 * three spans, and all other items take one. The span lookup and the item decoration consult the
 * same predicate. For one-span items, the decoration shifts edges by amounts derived from the
 * parent's inner width. The shifts follow a pattern that repeats every 12 adapter positions.
 */
package com.torvera.android.activities.album.viper.albums

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AlbumsGridLayout(private val isItemFullRow: (Int) -> Boolean) {

    companion object {
        private const val spanCount = 3
    }

    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = if (isItemFullRow(position)) spanCount else 1
    }

    val offsetItemDecoration = object : RecyclerView.ItemDecoration() {
        @SuppressLint("SwitchIntDef")
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The default implementation zeroes outRect, so positions without a case below end up
            // with no offset.
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition = parent.getChildAdapterPosition(view)
            // Views without an adapter position and full-row items keep the zeroed offsets.
            if (itemPosition == RecyclerView.NO_POSITION || isItemFullRow(itemPosition)) {
                return
            }
            val parentWidth = parent.width - parent.paddingLeft - parent.paddingRight
            val smallPictureSideLength = parentWidth / 3
            // Integer division runs first: an inner width of 1000 gives small 333 and large 111 *
            // 4 = 444.
            val largePictureSideLength = smallPictureSideLength / 3 * 4
            // Offsets depend on the item's place within a repeating block of 12 items
            when (itemPosition % 12) {
                0 -> outRect.apply { right = -smallPictureSideLength }
                1 -> outRect.apply {
                    left = smallPictureSideLength
                    bottom = largePictureSideLength
                    right = -smallPictureSideLength
                }
                2 -> outRect.apply {
                    top = largePictureSideLength
                }
                6 -> outRect.apply { bottom = largePictureSideLength }
                7 -> outRect.apply {
                    left = -smallPictureSideLength
                    right = smallPictureSideLength
                    top = largePictureSideLength
                }
                8 -> outRect.apply { left = -smallPictureSideLength }
            }
        }
    }
}
