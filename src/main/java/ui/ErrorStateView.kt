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
    private val retryButton = Button(context).apply { setText(R.string.retry) }

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { setText(R.string.network_error) })
        addView(retryButton)
    }

    fun setCallToActionButtonOnClickListener(listener: (View) -> Unit) {
        retryButton.setOnClickListener(listener)
    }
}
