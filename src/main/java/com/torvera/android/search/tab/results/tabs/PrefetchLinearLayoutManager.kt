package com.torvera.android.search.tab.results.tabs

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PrefetchLinearLayoutManager(
    private val context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Truncates toward zero. At density 2.75, 512 dp gives 512 × 2.75 = 1408 px.
     */
    private fun Int.dpToPx(context: Context): Int =
        (this * context.resources.displayMetrics.density).toInt()

    /**
     * Index 0 is the space before the visible area and index 1 the space after it; views laid out
     * there are ready before scrolling reaches them.
     */
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // When scrolling to a target position, we let the super function calculate what is needed for that.
        if (state.hasTargetScrollPosition()) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        } else {
            // Otherwise a fixed 512 dp is pre-laid out on both sides of the visible area.
            extraLayoutSpace[0] = 512.dpToPx(context) // Pre-layout above visible area
            extraLayoutSpace[1] = 512.dpToPx(context) // Pre-layout below visible area
        }
    }
}
