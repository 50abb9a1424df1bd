@file:JvmName("VerticalScrollTouchDelegateKt")

package com.torvera.android.activities.ui.components.tools

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * Call this method to expand the hit box of the RecyclerView so that it
 * can intercept scrolling events when a user scrolls on [target]
 * outside the normal bounds of the RecyclerView.
 *
 * @param target View whose hit area delegates its touches to this RecyclerView
 */
fun RecyclerView.expandScrollArea(target: View) {
    // Waits for a layout pass, because the hit rect is empty before the target is laid out.
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val rect = Rect()
            target.getHitRect(rect)

            val delegate = VerticalScrollTouchDelegate(rect, this@expandScrollArea)
            // Replaces any touch delegate already set on target.
            target.touchDelegate = delegate

            // Only call once
            target.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    target.viewTreeObserver.addOnGlobalLayoutListener(listener)
}
