/*
 * Builds FrameLayout parameters of the given size that centre the child in its parent.
 */
package com.torvera.android.ads.view

import android.view.Gravity
import android.widget.FrameLayout

object ViewUtils {
    fun createFrameLayoutParams(width: Int, height: Int): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(width, height).apply {
            gravity = Gravity.CENTER
        }
    }
}
