package com.torvera.android.premiumperks.offer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/** The offer's price; hidden when the store gave none. */
class PriceView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun setPrice(price: String) {
        text = price
        isVisible = price.isNotEmpty()
    }
}
