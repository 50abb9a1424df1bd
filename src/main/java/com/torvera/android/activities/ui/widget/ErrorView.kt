/*
 * Shows an error panel with a message, an optional reload button and a link that opens the service
 * status address from the injected ServerSettings in a browsable activity. The message defaults to
 * the string resource given as android:text in XML, or to network_error when none is set. Callers
 * set the reload action through setReloadableListener, then call a show overload, which logs the
 * screen name through HakariLog before revealing the frame. hide, hideIcon and showIcon only
 * toggle visibility.
 */
package com.torvera.android.activities.ui.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.databinding.ViewErrorBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ErrorView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    defStyle: Int = 0
) : Hilt_ErrorView(context, attr, defStyle) {

    @Inject
    lateinit var serverSettings: ServerSettings

    /**
     * Inflated without a parent so the init block can attach it with explicit match-parent layout
     * parameters.
     */
    private val binding = ViewErrorBinding.inflate(LayoutInflater.from(context), null, false)
    private var reloadableListener: (() -> Unit)? = null
    private var defaultErrorMessage = context.getString(R.string.network_error)

    private fun getText(attr: AttributeSet?): String? {
        // A null attr set yields a null id, and -1 marks a missing android:text resource; either
        // case returns null, so the default message is kept.
        val resId = attr?.getAttributeResourceValue(ANDROID_SCHEMA, "text", -1)
        return if (resId != null && resId != -1) context.getString(resId) else null
    }

    init {
        getText(attr)?.let { defaultErrorMessage = it }
        addView(
            binding.root,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )

        // The endpoint is read when the link is tapped, not when the view is built.
        binding.serviceStatusLink.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(serverSettings.serviceStatusEndpoint)
            ).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_BROWSABLE)
            }
            context.startActivity(intent)
        }
    }

    fun setReloadableListener(reloadableListener: (() -> Unit)?) {
        this.reloadableListener = reloadableListener
        // The handler reads the field when tapped rather than capturing the argument, so a later
        // call that replaces or clears the listener takes effect on the same button.
        binding.reloadButton.setOnClickListener {
            this.reloadableListener?.invoke()
        }
        // A null listener hides the button, so the panel then offers no reload.
        binding.reloadButton.visibility = if (this.reloadableListener != null) View.VISIBLE else View.GONE
    }

    fun show(screenName: String) {
        show(defaultErrorMessage, screenName)
    }

    fun show(resId: Int, screenName: String) {
        show(context.getString(resId), screenName)
    }

    fun show(reason: String, screenName: String) {
        // The event name embeds screenName, giving one event per screen, and it is sent on every
        // call, including repeated shows of an already visible panel.
        HakariLog.send("hakari_ignore.android.error_view.screen.$screenName")
        binding.errorText.text = reason
        binding.errorFrame.visibility = View.VISIBLE
    }

    fun getReloadableListener() = reloadableListener

    fun hide() {
        binding.errorFrame.visibility = View.GONE
    }

    fun hideIcon() {
        binding.errorIcon.visibility = View.GONE
    }

    fun showIcon() {
        binding.errorIcon.visibility = View.VISIBLE
    }

    companion object {
        private const val ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android"

        /** Shows [message] for the screen of [error] on [errorView], its reload running the error's reload action. */
        fun bind(error: ScreenState.Error, errorView: ErrorView, message: String) {
            errorView.show(message, error.screenName)
            errorView.setReloadableListener(error.reloadAction)
        }
    }
}
