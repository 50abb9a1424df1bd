/*
 * Shows an error message, an optional reload button, and a link that opens the service status
 * endpoint in a browser. The default message is the network-error string, replaced by android:text
 * when the layout supplies it as a resource. Every show overload resolves its text, logs the
 * screen name through HakariLog, and then makes the error frame visible. hide collapses only that
 * frame.
 */
package com.torvera.android.activities.ui.components.widgets

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.databinding.ViewErrorBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : Hilt_ErrorView(context, attrs, defStyleAttr) {

    /**
     * Supplied by Hilt and read only when the status link is clicked.
     */
    @Inject
    lateinit var serverSettings: ServerSettings

    private var defaultErrorMessage: String = context.getString(R.string.network_error)
    /**
     * Inflated without a parent; init adds the root to this view.
     */
    private val binding: ViewErrorBinding = ViewErrorBinding.inflate(LayoutInflater.from(context), null, false)

    var reloadableListener: (() -> Unit)? = null
        set(value) {
            field = value
            // The click handler reads the property at click time, so it always invokes the most
            // recently assigned listener.
            binding.reloadButton.setOnClickListener { reloadableListener?.invoke() }
            // Assigning null hides the reload button, and assigning any listener shows it.
            binding.reloadButton.visibility = if (reloadableListener != null) View.VISIBLE else View.GONE
        }

    init {
        val text = getText(attrs)
        if (text != null) {
            defaultErrorMessage = text
        }
        addView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        binding.serviceStatusLink.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(serverSettings.serviceStatusEndpoint))
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            context.startActivity(intent)
        }
    }

    private fun getText(attrs: AttributeSet?): String? {
        // Returns -1 when android:text is absent, and in that case the default message is kept.
        val textId = attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1)
        return if (textId != null && textId != -1) {
            context.getString(textId)
        } else null
    }

    fun hide() {
        binding.errorFrame.visibility = View.GONE
    }

    fun hideIcon() {
        binding.errorIcon.visibility = View.GONE
    }

    fun show(screenName: String) {
        show(defaultErrorMessage, screenName)
    }

    fun show(@StringRes messageRes: Int, screenName: String) {
        show(context.getString(messageRes), screenName)
    }

    fun show(reason: String, screenName: String) {
        // The logged event name ends with the given screen name, so every call with a given screen
        // sends the same event.
        HakariLog.send("hakari_ignore.android.error_view.screen." + screenName)
        binding.errorText.text = reason
        binding.errorFrame.visibility = View.VISIBLE
    }

    companion object
}
