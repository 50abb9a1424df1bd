package com.torvera.android.activities.ui.components.tools

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * Shows toasts from string resources or literal text, in short, long or centered form. Each call
 * stores the message's text in recentToastText just before showing.
 */
object ToastUtils {
    private var recentToastText: String? = null

    @JvmStatic
    fun show(context: Context, messageId: Int) {
        // getString resolves the id for the stored text, and makeText resolves the same id again
        // for display.
        recentToastText = context.getString(messageId)
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showLong(context: Context, messageId: Int) {
        recentToastText = context.getString(messageId)
        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showOnCenter(
        context: Context,
        messageId: Int,
    ) {
        recentToastText = context.getString(messageId)
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).apply {
            // Gravity.CENTER with zero offsets centers the toast on screen instead of its default
            // position near the bottom.
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

    @JvmStatic
    fun show(context: Context, message: String) {
        recentToastText = message
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
