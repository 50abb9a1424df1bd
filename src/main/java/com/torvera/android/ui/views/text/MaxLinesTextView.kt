/*
 * Limits the shown lines to the smaller of the requested maximum and the number of whole lines
 * that fit in the height the parent offers when measuring.
 */
package com.torvera.android.ui.views.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.min

class MaxLinesTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    private var requestedMaxLines = maxLines

    /**
     * Records the caller's limit because onMeasure overwrites super's value; e.g. a 100px height
     * spec with 30px lines shows min(3, limit).
     */
    override fun setMaxLines(maxLines: Int) {
        requestedMaxLines = maxLines
        super.setMaxLines(maxLines)
    }

    override fun onMeasure(
        widthMeasureSpec: Int, heightMeasureSpec: Int
    ) {
        // Only allow as many lines as fit into the measured height
        super.setMaxLines(min(MeasureSpec.getSize(heightMeasureSpec) / lineHeight, requestedMaxLines))
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
