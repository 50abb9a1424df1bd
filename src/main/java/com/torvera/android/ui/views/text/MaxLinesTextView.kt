package com.torvera.android.ui.views.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.min

/**
 * Caps maxLines so the text never draws more lines than the measured height can hold.
 */
class MaxLinesTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    override fun onMeasure(
        widthMeasureSpec: Int, heightMeasureSpec: Int
    ) {
        // Only allow as many lines as fit into the measured height
        maxLines = min(MeasureSpec.getSize(heightMeasureSpec) / lineHeight, maxLines)
        // The cap is set before super.onMeasure so this measure pass already uses it; for example
        // a 100px height with a 24px lineHeight allows at most 4 lines.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
