/*
 * Draws a drawable divider below each RecipeViewHolder row, plus one more at the top of a recipe
 * row that follows a non-recipe row. getItemOffsets reserves space below each recipe row equal to
 * the drawable's intrinsic height. onDraw then paints into that space beneath the children, using
 * each child's decorated bounds shifted by its translationY. The dividers span the parent's width,
 * less padding when the RecyclerView clips to padding.
 */
package com.torvera.android.activities.viper.sagasucontents.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class HomeContentsDividerItemDecoration(context: Context, @DrawableRes dividerRes: Int) :
    RecyclerView.ItemDecoration() {
    /**
     * Construction fails when the resource resolves to no drawable, so the other methods can use
     * drawable without null checks.
     */
    private val drawable: Drawable =
        ContextCompat.getDrawable(context, dividerRes) ?: error("Required value was null.")

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        outRect.set(0, 0, 0, 0)
        val holder = parent.getChildViewHolder(view)

        // Add divider after the view.
        if (holder is RecipeViewHolder) {
            // Only recipe rows get a bottom gap. For example, a 2px divider reserves 2px below
            // each recipe row and nothing below other rows.
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The save and restore pair keeps the padding clip from leaking past this call.
        canvas.save()
        val left: Int
        val right: Int

        // When clipping to padding, the dividers run between the left and right padding and are
        // clipped out of the padding area. Otherwise they cover the full width.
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

        // Only attached children are visited, so dividers are drawn only for rows that are
        // currently laid out.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            val holder = parent.getChildViewHolder(child)
            if (holder is RecipeViewHolder) {
                val params = Rect()
                parent.layoutManager?.getDecoratedBoundsWithMargins(child, params)
                // Adding translationY keeps the divider with its row while the row animates. With
                // a decorated bottom of 500, no translation and a 2px drawable, the divider covers
                // 498 to 500.
                val bottom = params.bottom + child.translationY.roundToInt()
                val top = bottom - drawable.intrinsicHeight
                drawable.setBounds(left, top, right, bottom)
                drawable.draw(canvas)

                // Add divider after the last of normal view. Do not draw when the view is a first view.
                if (i > 0) {
                    val topView = parent.getChildAt(i - 1)
                    if (parent.getChildViewHolder(topView) !is RecipeViewHolder) {
                        parent.layoutManager?.getDecoratedBoundsWithMargins(child, params)
                        val topOfTheParams = params.top + child.translationY.roundToInt()
                        val top2 = topOfTheParams + drawable.intrinsicHeight
                        drawable.setBounds(left, topOfTheParams, right, top2)
                        drawable.draw(canvas)
                    }
                }
            }
        }
        canvas.restore()
    }
}
