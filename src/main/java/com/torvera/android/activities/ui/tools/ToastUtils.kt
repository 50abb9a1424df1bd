/*
 * Shows short, long or centered toasts from resource IDs or plain strings, and records the text of
 * the last toast in recentToastText.
 */
package com.torvera.android.activities.ui.tools

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtils {
    /**
     * Overwritten on every call, so it keeps only the latest message; string resources are
     * resolved before storing.
     */
    private var recentToastText: String? = null

    @JvmStatic
    fun show(context: Context, @StringRes resId: Int) {
        recentToastText = context.getString(resId)
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(context: Context, message: String) {
        recentToastText = message
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showLong(context: Context, @StringRes resId: Int) {
        recentToastText = context.getString(resId)
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showOnCenter(context: Context, @StringRes resId: Int) {
        recentToastText = context.getString(resId)
        Toast.makeText(context, resId, Toast.LENGTH_SHORT)
            .apply {
                // Zero offsets keep the toast exactly at the screen center.
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
    }
}
