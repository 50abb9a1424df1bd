/*
 * Scroll container that catches an IllegalArgumentException thrown while NestedScrollView handles
 * a size change and clears the focused descendant instead.
 */
package com.torvera.android.ui.views.nestedscrollview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class FocusClearingNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Only IllegalArgumentException is caught; any other exception still propagates.
        try {
            super.onSizeChanged(w, h, oldw, oldh)
        } catch (e: IllegalArgumentException) {
            // Resizing failed; drop the focus instead of crashing
            findFocus()?.clearFocus()
        }
    }
}
