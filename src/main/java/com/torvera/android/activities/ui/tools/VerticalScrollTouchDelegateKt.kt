/*
 * Lets touches on a target view scroll this RecyclerView vertically.
 */
@file:JvmName("VerticalScrollTouchDelegateKt")

package com.torvera.android.activities.ui.tools

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * Waits for the next global layout so the target's hit rect is measured, installs the delegate,
 * then removes the listener so it runs once. Later layout changes do not update the rect.
 */
internal fun RecyclerView.expandScrollArea(target: View) {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            val rect = Rect()
            target.getHitRect(rect)
            target.touchDelegate = VerticalScrollTouchDelegate(rect, this@expandScrollArea)
            target.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    target.viewTreeObserver.addOnGlobalLayoutListener(listener)
}
