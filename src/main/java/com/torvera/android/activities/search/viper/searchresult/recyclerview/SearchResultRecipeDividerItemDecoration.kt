/*
 * Paints a drawable as a horizontal divider under RecyclerView rows in search results, leaving out
 * ad rows and the gap between a header and the recipe row after it. getItemOffsets reserves the
 * drawable's intrinsic height below each qualifying row. onDraw then paints into the bottom strip
 * of each child's decorated bounds before the children are drawn.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class SearchResultRecipeDividerItemDecoration(private val drawable: Drawable) : RecyclerView.ItemDecoration() {
    /**
     * checkNotNull throws IllegalStateException when the resource id yields no drawable, so a bad
     * id fails at construction rather than at draw time.
     */
    constructor(context: Context, @DrawableRes drawableId: Int) : this(
        checkNotNull(ContextCompat.getDrawable(context, drawableId))
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Rows at adapter position 0, and ad holders, reserve no space. Every other row reserves
        // intrinsicHeight at its bottom, where drawVertical paints.
        if (parent.getChildAdapterPosition(view) != 0
            && parent.getChildViewHolder(view) !is EmptyAdViewHolder
            && parent.getChildViewHolder(view) !is RectangleAdViewHolder
            && parent.getChildViewHolder(view) !is InFeedAdViewHolder
        ) {
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawVertical(canvas, parent)
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        // save and restore bracket the optional clipRect, so the clip does not carry over to later
        // drawing on the same canvas.
        canvas.save()
        val left: Int
        val right: Int
        // With clipToPadding set, the divider spans the area between the paddings and is clipped
        // to it. Otherwise it spans the full width of the RecyclerView.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        // The bound childCount - 1 skips the last attached child, so no divider is painted under
        // the bottom-most child. The same bound keeps indexView + 1 in range for the header check.
        for (indexView in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(indexView)
            if (parent.getChildViewHolder(child) is EmptyAdViewHolder
                || parent.getChildViewHolder(child) is RectangleAdViewHolder
                || parent.getChildViewHolder(child) is InFeedAdViewHolder
            )
                continue

            // No divider between a header and the recipe that follows it
            if (parent.getChildViewHolder(child) is HeaderInformationViewHolder) {
                val nextChildView = parent.getChildAt(indexView + 1)
                if (parent.getChildViewHolder(nextChildView) is RecipeWithHashtagViewHolder)
                    continue
            }

            val params = Rect()
            parent.getDecoratedBoundsWithMargins(child, params)
            // Adding translationY keeps the divider with a row moved by an item animation. For
            // example, bottom 300 with translationY 12.4 gives 312, and an intrinsic height of 2
            // puts top at 310.
            val bottom = params.bottom + Math.round(child.translationY)
            val top = bottom - drawable.intrinsicHeight
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)
        }
        canvas.restore()
    }
}
