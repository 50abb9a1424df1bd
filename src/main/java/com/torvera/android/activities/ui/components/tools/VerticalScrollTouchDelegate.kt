package com.torvera.android.activities.ui.components.tools

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewConfiguration

/**
 * A special subclass of TouchDelegate that forwards touches starting within the bounds to the
 * delegate view with the x coordinate set to zero, so that only vertical scrolls are triggered.
 */
class VerticalScrollTouchDelegate(
    private val bounds: Rect,
    private val delegateView: View
) : TouchDelegate(bounds, delegateView) {

    private val slopBounds = Rect(bounds)
    private val slop: Int =
        ViewConfiguration.get(delegateView.context).scaledTouchSlop
    private var delegateTargeted = false

    init {
        slopBounds.inset(-slop, -slop)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val isInBounds: Boolean
        var x = event.x.toInt()
        val y = event.y.toInt()
        val action = event.action
        when (action) {
            // Only a DOWN inside bounds starts forwarding. Later events of that gesture are
            // forwarded even when they leave bounds.
            MotionEvent.ACTION_DOWN -> {
                if (bounds.contains(x, y)) {
                    delegateTargeted = true
                    isInBounds = true
                } else {
                    delegateTargeted = false
                    isInBounds = false
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                isInBounds = delegateTargeted
            }

            // CANCEL is still forwarded, and then forwarding stops until the next DOWN inside
            // bounds.
            MotionEvent.ACTION_CANCEL -> {
                isInBounds = delegateTargeted
                delegateTargeted = false
            }

            else -> {
                // Other actions, such as extra pointers going down or up, are never forwarded.
                isInBounds = false
            }
        }

        var handled = false
        if (isInBounds) {
            x = 0 // Zero x to avoid triggering horizontal scrolls
            // The event is changed in place, so the caller sees the zeroed x afterwards.
            event.setLocation(x.toFloat(), y.toFloat())
            handled = delegateView.dispatchTouchEvent(event)
        }

        // Returning false when nothing was forwarded lets the target handle the touch itself.
        return handled
    }
}
