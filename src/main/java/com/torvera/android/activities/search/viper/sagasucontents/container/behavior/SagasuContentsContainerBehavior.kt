/*
 * Sets the app bar's elevation from nested scrolling. Each nested scroll first runs the standard
 * app bar handling, then raises or flattens the bar by the target's scroll offset. onScrollToTop
 * flattens it directly.
 */
package com.torvera.android.activities.search.viper.sagasucontents.container.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.search.R
import com.google.android.material.appbar.AppBarLayout

class SagasuContentsContainerBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.Behavior(context, attrs) {

    /**
     * Raised elevation in pixels, read from resources once when the behavior is built.
     */
    private val elevation = context.resources.getDimension(R.dimen.sagasu_appbar_elevation)

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        // The base behavior runs first so the bar's own scroll handling is done before the
        // elevation is overwritten.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        // The app bar stays flat only while a RecyclerView target sits at its very top.
        val verticalScrollOffset = (target as? RecyclerView)?.computeVerticalScrollOffset()
        // A target that is not a RecyclerView gives a null offset, which is not 0, so the bar is
        // raised in that case too.
        child.elevation = if (verticalScrollOffset != 0) this.elevation else 0f
    }

    /**
     * Sets 0 without reading any offset; the next nested scroll works the elevation out again.
     */
    fun onScrollToTop(appBarLayout: AppBarLayout) {
        appBarLayout.elevation = 0f
    }
}
