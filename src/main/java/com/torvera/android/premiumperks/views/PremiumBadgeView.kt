package com.torvera.android.premiumperks.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/** The "Premium" badge of a premium call to action, shown or hidden as a whole. */
class PremiumBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setVisible(visible: Boolean) {
        isVisible = visible
    }
}
