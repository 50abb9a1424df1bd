/*
 * A banner view showing an info message, optionally followed by a bold, underlined, tappable
 * call-to-action line, plus an attribution image whose visibility and top margin depend on what is
 * shown. showInfo resolves the string resources, has setInfoText build the styled text, then sets
 * the image's visibility and margin through updateAttributionLayout. Tapping the call-to-action
 * runs onToggleTranslationClicked, which the caller assigns.
 */
package com.torvera.android.ui.views.translate

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.StringRes

import databinding.TranslationInfoBannerBinding

import resources.Dimens
import resources.Layouts

class TranslationInfoBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as root attaches the layout to the banner, and bind then finds its child
     * views.
     */
    private val binding = TranslationInfoBannerBinding.bind(inflate(context, Layouts.translationInfoBanner, this))

    /**
     * The span reads this when tapped, so a callback assigned after showInfo still runs; while
     * null, taps do nothing.
     */
    var onToggleTranslationClicked: (() -> Unit)? = null

    private fun updateAttributionLayout(isTranslationAttributionVisible: Boolean, isCallToActionVisible: Boolean) {
        binding.googleTranslateAttributionImageView.visibility =
            if (isTranslationAttributionVisible) View.VISIBLE else View.GONE
        // Push the attribution down only when a call to action line is shown
        val topMargin = if (isCallToActionVisible) resources.getDimensionPixelSize(Dimens.attributionTopMargin) else 0
        // When the params are not MarginLayoutParams, as? yields null and the margins stay
        // unchanged.
        val params = binding.googleTranslateAttributionImageView.layoutParams as? ViewGroup.MarginLayoutParams
        // Only the top margin changes; the other three are kept.
        params?.setMargins(params.marginStart, topMargin, params.marginEnd, params.bottomMargin)
    }

    private fun setInfoText(infoMessage: String, callToActionText: String) {
        val binding = binding
        binding.infoTextView.apply {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onToggleTranslationClicked?.invoke()
                }
            }
            // The newline is always added, so the message ends with a line break even without a
            // call to action.
            val spannableStringBuilder = SpannableStringBuilder()
                .append(infoMessage)
                .append('\n')

            // Empty or whitespace-only text gets no spans, which is what a null resource id
            // produces.
            if (!callToActionText.isBlank()) {
                val underlineSpan = UnderlineSpan()
                // Starts are taken before appending, so spans cover exactly the new text: "Hi"
                // plus newline has length 3, so "Show" spans 3 to 7.
                val underlineSpanStart = spannableStringBuilder.length
                val styleSpan = StyleSpan(Typeface.BOLD)
                val styleSpanStart = spannableStringBuilder.length
                spannableStringBuilder.apply {
                    val spanStart = length
                    append(callToActionText)
                    setSpan(clickableSpan, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                spannableStringBuilder.setSpan(styleSpan, styleSpanStart, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(underlineSpan, underlineSpanStart, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            text = SpannedString(spannableStringBuilder)
            // Without this movement method the clickable span receives no taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun showInfo(infoMessageResId: Int, @StringRes callToActionTextResId: Int?, showTranslationAttribution: Boolean) {
        val infoMessage = context.getString(infoMessageResId)
        // A null id becomes an empty string through orEmpty.
        val callToActionText = callToActionTextResId?.let { context.getString(it) }.orEmpty()
        setInfoText(infoMessage, callToActionText)
        binding.googleTranslateAttributionImageView.visibility =
            if (showTranslationAttribution) View.VISIBLE else View.GONE

        updateAttributionLayout(showTranslationAttribution, !callToActionText.isBlank())
    }
}
