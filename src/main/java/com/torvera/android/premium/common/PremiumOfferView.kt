/*
 * A constraint layout that inflates its offer layout into itself and draws the tertiary text
 * struck through. Each renderState call passes the three optional texts through
 * setVisibleIfNotNull, binding each value that is present, and always binds the footer text.
 */
package com.torvera.android.premium.common

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.PremiumOfferBinding
import extensions.bindText
import extensions.inflaterFrom
import extensions.setVisibleIfNotNull
import model.PremiumOfferState

class PremiumOfferView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding = PremiumOfferBinding.inflate(inflaterFrom(), this)

    init {
        with(binding.tertiaryTextView) {
            // The strike-through flag is ORed into the existing paint flags and set only once, so
            // every text later bound here is drawn struck through.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun renderState(state: PremiumOfferState) {
        binding.primaryTextView.setVisibleIfNotNull(state.primaryText) { bindText(it) }
        binding.secondaryTextView.setVisibleIfNotNull(state.secondaryText) { bindText(it) }
        binding.tertiaryTextView.setVisibleIfNotNull(state.tertiaryText) { bindText(it) }
        binding.footerTextView.bindText(state.footerText)
    }
}
