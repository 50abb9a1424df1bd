/*
 * Forwards a touch gesture to a delegate view when it starts inside given bounds, keeping only the
 * vertical position. A DOWN inside the bounds marks the gesture as targeted; MOVE and UP events
 * are then forwarded until UP or CANCEL clears the mark. Later events are checked against bounds
 * enlarged by the platform touch slop.
 */
package com.torvera.android.activities.ui.tools

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewConfiguration

internal class VerticalScrollTouchDelegate(private val bounds: Rect, private val delegateView: View) : TouchDelegate(bounds, delegateView) {
    private var slop: Int = 0
    /**
     * Bounds grown by the slop on each side, e.g. slop 8 turns (10, 10, 50, 50) into (2, 2, 58,
     * 58).
     */
    private val slopBounds : Rect
    /**
     * Kept between events so one gesture stays with the delegate after its first DOWN.
     */
    private var delegateTargeted: Boolean = false

    init {
        slopBounds = Rect(bounds)
        slop = ViewConfiguration.get(delegateView.context).scaledTouchSlop
        slopBounds.inset(-slop, -slop)
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        var sendToDelegate = false
        var hit = true
        var handled = false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A DOWN outside the bounds is not forwarded, and later events of that gesture are
                // not either.
                if (bounds.contains(x, y)) {
                    delegateTargeted = true
                    sendToDelegate = true
                }
            }
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP -> {
                sendToDelegate = delegateTargeted
                if (event.action == MotionEvent.ACTION_UP) {
                    delegateTargeted = false
                }
                if (sendToDelegate) {
                    if (!slopBounds.contains(x, y)) {
                        hit = false
                    }
                }
            }
            // CANCEL is still forwarded so the delegate can end its gesture, then the mark is
            // cleared.
            MotionEvent.ACTION_CANCEL -> {
                sendToDelegate = delegateTargeted
                delegateTargeted = false
            }
        }
        if (sendToDelegate) {
            // Only the vertical position is forwarded to the delegate view
            if (hit) {
                // Changes the event in place: x becomes 0 and y is passed on unchanged.
                event.setLocation(0f, y.toFloat())
            } else {
                event.setLocation(0f, y.toFloat())
            }
            handled = delegateView.dispatchTouchEvent(event)
        }
        // False whenever nothing was forwarded, otherwise the delegate's own dispatch result.
        return handled

    }
}
