/*
 * A vertical error message above a Retry button. It shows the network error text unless
 * setDescriptionText replaces it.
 */
package ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.torvera.android.activities.R

/** A failed load's message and its Retry button. */
class ErrorStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Both views get their default texts from resources when the view is created.
     */
    private val retryButton = Button(context).apply { setText(R.string.retry) }
    private val descriptionText = TextView(context).apply { setText(R.string.network_error) }

    init {
        orientation = VERTICAL
        addView(descriptionText)
        addView(retryButton)
    }

    fun setDescriptionText(text: CharSequence) {
        descriptionText.text = text
    }

    /**
     * Only the Retry button is clickable; the message is not.
     */
    fun setCallToActionButtonOnClickListener(listener: (View) -> Unit) {
        retryButton.setOnClickListener(listener)
    }
}
