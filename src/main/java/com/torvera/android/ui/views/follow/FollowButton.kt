/*
 * Material button that shows a FollowState. setState stores the state and sets its text, and also
 * its background, text, stroke and ripple colors unless the applyStateColors attribute was false.
 * Attributes are read once in init. The small size applies a smaller text appearance and then
 * sizes the button from the "following" label, so the width is measured with the small text. In
 * the layout editor the button shows FOLLOW.
 */
package com.torvera.android.ui.views.follow

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat
import com.google.android.material.button.MaterialButton
import extensions.resolveColor
import model.FollowState
import ui.R

class FollowButton(context: Context, attrs: AttributeSet?) : MaterialButton(
    context, attrs,
    R.attr.followButtonStyle
) {

    enum class Style {
        REGULAR, SMALL
    }

    /**
     * Stays null until setState is first called; state exposes it read-only.
     */
    private var currentState: FollowState? = null

    val state: FollowState?
        get() = currentState

    private var applyStateColors = true

    init {
        readAttributes(context, attrs)

        if (isInEditMode) {
            setState(FollowState.FOLLOW)
        }
    }

    fun setState(state: FollowState) {
        this.currentState = state
        setText(state.textRes)

        if (applyStateColors) {
            setBackgroundColor(context.resolveColor(state.backgroundColorAttr))
            setTextColor(context.resolveColor(state.textColorAttr))
            setStrokeColorResource(state.strokeColorRes)
            setRippleColorResource(state.rippleColorRes)
        }
    }

    /**
     * Measures the "following" label with the current paint, so it must run after the text
     * appearance is set. Width = text width + start and end padding + stroke on both sides: 80px
     * text, 16px paddings and a 1px stroke give 114.
     */
    private fun updateMinimumWidth() {
        val textBounds = Rect()
        val followingText = context.getString(R.string.follow_button_following)
        paint.getTextBounds(followingText, 0, followingText.length, textBounds)

        val textRequiredWidth = textBounds.width()

        minimumWidth = textRequiredWidth + paddingStart + paddingEnd + (strokeWidth * 2)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FollowButton, 0, 0)
        applyStateColors = typedArray.getBoolean(R.styleable.FollowButton_applyStateColors, applyStateColors)
        // The stored integer is used as an index into Style.values(): 0 or unset gives REGULAR, 1
        // gives SMALL.
        val styleIndex = typedArray.getInteger(R.styleable.FollowButton_buttonSize, Style.REGULAR.ordinal)
        if (Style.values()[styleIndex] == Style.SMALL) {
            TextViewCompat.setTextAppearance(
                this,
                R.style.TextAppearance_FollowButton_Small
            )
            updateMinimumWidth()
        }
        typedArray.recycle()
    }
}
