/*
 * A vertical column, top to bottom, of an image, a headline, a description and a call-to-action
 * button, built in code rather than inflated. Callers fill it through setters or the matching
 * properties. The button stays hidden until it is shown explicitly, and it shows whatever text and
 * click listener it was last given.
 */
package ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible

/** An empty list's picture, headline and description. */
class EmptyStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Starts with the platform's search icon until setImage replaces it.
     */
    private val image = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_search) }
    private val headline = TextView(context)
    private val description = TextView(context)
    /**
     * Hidden by default, so a screen without an action never shows an empty button.
     */
    private val callToAction = Button(context).apply { isVisible = false }

    /**
     * The order of addView calls is the order on screen.
     */
    init {
        orientation = VERTICAL
        addView(image)
        addView(headline)
        addView(description)
        addView(callToAction)
    }

    fun setHeadlineText(text: CharSequence) {
        headline.text = text
    }

    fun setDescriptionText(text: CharSequence) {
        description.text = text
    }

    fun setShowImage(show: Boolean) {
        image.isVisible = show
    }

    fun setShowCallToAction(show: Boolean) {
        callToAction.isVisible = show
    }

    fun setCallToActionText(@StringRes text: Int) {
        callToAction.setText(text)
    }

    fun setCallToActionText(text: CharSequence) {
        callToAction.text = text
    }

    fun setImage(@androidx.annotation.DrawableRes image: Int) {
        this.image.setImageResource(image)
    }

    // The same as properties, as the user's cooksnap list sets them.
    var headlineText: CharSequence
        get() = headline.text
        @JvmName("headlineText") set(value) = setHeadlineText(value)
    var descriptionText: CharSequence
        get() = description.text
        @JvmName("descriptionText") set(value) = setDescriptionText(value)
    var callToActionText: CharSequence
        get() = callToAction.text
        @JvmName("callToActionText") set(value) = setCallToActionText(value)
    var showCallToAction: Boolean
        get() = callToAction.isVisible
        @JvmName("showCallToAction") set(value) = setShowCallToAction(value)
    var showImage: Boolean
        get() = image.isVisible
        @JvmName("showImage") set(value) = setShowImage(value)

    /**
     * Two overloads, so both Kotlin lambdas and Java listeners can be passed.
     */
    fun setCallToActionButtonOnClickListener(listener: (View) -> Unit) {
        callToAction.setOnClickListener(listener)
    }

    fun setCallToActionButtonOnClickListener(listener: View.OnClickListener) {
        callToAction.setOnClickListener(listener)
    }
}
