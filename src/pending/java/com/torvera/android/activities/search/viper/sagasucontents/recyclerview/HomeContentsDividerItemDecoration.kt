/*
 * Reserves bottom space for recipe rows in getItemOffsets and paints the drawable into that space
 * in onDraw, so the layout gap and the painted line have the same height. Both steps decide each
 * row through shouldDrawDivider, which only checks whether the holder is a RecipeViewHolder.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider below each recipe item, and above a recipe item that follows a non-recipe item.
 */
class HomeContentsDividerItemDecoration(private val drawable: Drawable) : RecyclerView.ItemDecoration() {

    /**
     * Resolves the drawable from a resource id; checkNotNull throws IllegalStateException if it
     * cannot be loaded.
     */
    constructor(context: Context, @DrawableRes drawableRes: Int) : this(
        checkNotNull(
            ContextCompat.getDrawable(
                context,
                drawableRes
            )
        )
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val holder = parent.getChildViewHolder(view)
        if (shouldDrawDivider(holder)) {
            // Only the bottom edge grows, by the drawable's intrinsic height; a 2 px divider adds
            // 2 px below the row.
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawDividerForRecipeList(canvas, parent)
    }

    private fun drawDividerForRecipeList(c: Canvas, parent: RecyclerView) {
        // The clip set below is undone by the restore at the end, so later drawing on this canvas
        // is not clipped.
        c.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        (0 until parent.childCount)
            .forEach { index ->
                val child = parent.getChildAt(index)
                val holder = parent.getChildViewHolder(child)
                if (shouldDrawDivider(holder)) {
                    val bounds = Rect().also { RecyclerView.getDecoratedBoundsWithMargins(child, it) }
                    // Translation is added so the divider follows a row that is moving. With
                    // bounds bottom 300, translationY 0 and height 2, the divider spans 298 to
                    // 300, inside the gap reserved in getItemOffsets.
                    val bottom =
                        bounds.bottom + Math.round(child.translationY)
                    val top =
                        bottom - drawable.intrinsicHeight
                    drawable.setBounds(left, top, right, bottom)
                    drawable.draw(c)
                    // index counts attached children, not adapter positions, so the first visible
                    // child gets no top divider because there is no earlier child to inspect. The
                    // top divider sits inside the row's own top area, since only bottom space is
                    // reserved.
                    if (index > 0 && shouldDrawBeginDivider(parent, index)) {
                        val top2 =
                            bounds.top + Math.round(child.translationY)
                        val bottom2 =
                            top2 + drawable.intrinsicHeight
                        drawable.setBounds(left, top2, right, bottom2)
                        drawable.draw(c)
                    }
                }
            }
        c.restore()
    }

    private fun shouldDrawBeginDivider(parent: RecyclerView, dataPosition: Int): Boolean {
        val previousHolder = parent.getChildViewHolder(
            parent.getChildAt(dataPosition - 1)
        )
        return !shouldDrawDivider(previousHolder)
    }

    private fun shouldDrawDivider(holder: RecyclerView.ViewHolder): Boolean {
        return holder is RecipeViewHolder
    }
}
