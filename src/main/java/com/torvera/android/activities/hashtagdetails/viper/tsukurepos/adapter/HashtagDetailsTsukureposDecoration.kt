/*
 * Spaces the grid cards: every card that is not full span gets a top margin, an outside margin on
 * its outer edge and an inside margin facing its neighbour, while full-span items such as the
 * header get no offset.
 */
package com.torvera.android.activities.hashtagdetails.viper.tsukurepos.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torvera.android.activities.hashtagdetails.R

class HashtagDetailsTsukureposDecoration(private val resources: Resources) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call zeroes outRect, so full-span items keep no offset.
        super.getItemOffsets(outRect, view, parent, state)
        (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).apply {
            if (!isFullSpan) {
                // Span 0 takes the outside margin on its left, and every other span index is
                // mirrored, taking the outside margin on its right.
                if (spanIndex == 0) {
                    outRect.top = resources.getDimensionPixelSize(
                        R.dimen.hashtag_details_tsukurepos_card_margin_top
                    )
                    outRect.left = resources.getDimensionPixelSize(
                        R.dimen.hashtag_details_tsukurepos_card_margin_edge_outside
                    )
                    outRect.right = resources.getDimensionPixelSize(
                        R.dimen.hashtag_details_tsukurepos_card_margin_edge_inside
                    )
                } else {
                    outRect.top = resources.getDimensionPixelSize(
                        R.dimen.hashtag_details_tsukurepos_card_margin_top
                    )
                    outRect.left = resources.getDimensionPixelSize(
                        R.dimen.hashtag_details_tsukurepos_card_margin_edge_inside
                    )
                    outRect.right = resources.getDimensionPixelSize(
                        R.dimen.hashtag_details_tsukurepos_card_margin_edge_outside
                    )
                }
            }
        }
    }
}
