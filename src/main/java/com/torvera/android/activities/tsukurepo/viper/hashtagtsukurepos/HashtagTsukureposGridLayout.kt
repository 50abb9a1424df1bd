/*
 * Lays out a three-column grid of header, content and loading items for a RecyclerView. Header and
 * loading items take a full row. Content items repeat a 12-position pattern, and some of those
 * cells are moved by offsets of one cell width. The counts come from lambdas that are read on
 * every call, so the layout follows the adapter's current sizes.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HashtagTsukureposGridLayout(
    private val getHeaderContentCount: () -> Int,
    private val getContentCount: () -> Int,
    private val getLoadingContentCount: () -> Int
) {

    /**
     * Example with one header item and two content items: position 2 gives 2 - 1 = 1, so it spans
     * 2 columns and fills the row beside the first item.
     */
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when {
                isItemFullRow(position) -> 3
                getContentCount() == 2 && position - getHeaderContentCount() == 1 -> 2
                else -> 1
            }
        }
    }

    val offsetItemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val recyclerViewPosition = parent.getChildAdapterPosition(view)
            // -1 means the view has no adapter position, for example while it is being removed, so
            // no offset is set.
            if (recyclerViewPosition == -1) {
                return
            }

            // Header and loading rows keep the default offsets.
            if (isItemFullRow(recyclerViewPosition)) {
                return
            }

            // Calculate cell size
            val cellWidth = (parent.width - parent.paddingLeft - parent.paddingRight) / 3

            // Loading positions are already handled above, so only content reaches here. Example
            // with one header item: position 14 gives (14 - 1) % 12 = 1, the top-right case.
            val positionInScreen = (recyclerViewPosition - getHeaderContentCount()) % 12
            when (positionInScreen) {
                // Top left + 8 bottom cells
                0 -> {
                    outRect.bottom = cellWidth
                }
                // Top right
                1 -> {
                    // With exactly two items, the second spans two columns through spanSizeLookup
                    // and gets no offset.
                    if (getContentCount() != 2) {
                        outRect.left = -cellWidth
                        outRect.right = cellWidth
                        outRect.top = cellWidth
                    }
                }
                // 8 F and L cells
                2 -> {
                    outRect.left = -cellWidth
                }
                // 8 F and L cells
                6 -> {
                    outRect.right = -cellWidth
                }
                // Center
                7 -> {
                    outRect.left = cellWidth
                    outRect.right = -cellWidth
                    outRect.bottom = cellWidth
                }
                // 8 bottom cells
                8 -> {
                    outRect.top = cellWidth
                }
            }
        }
    }

    /**
     * Example with 1 header, 10 content and 1 loading item: position 11 gives 11 - 1 - 10 = 0,
     * which is in 0 until 1, so it is full-row.
     */
    private fun isItemFullRow(position: Int): Boolean {
        return (position in 0 until getHeaderContentCount()) ||
                (position - getHeaderContentCount() - getContentCount() in 0 until getLoadingContentCount())
    }

    /**
     * Header positions give a negative remainder in Kotlin, for example (0 - 1) % 12 = -1, so they
     * fall to false.
     */
    fun isPositionLargeCell(position: Int): Boolean {
        val positionInScreen = (position - getHeaderContentCount()) % 12
        return when (positionInScreen) {
            2, 6 -> true
            1 -> getContentCount() == 2
            else -> false
        }
    }

    companion object
}
