/*
 * Puts a plain-text clip on the system clipboard, replacing its current primary clip.
 */
package com.torvera.android.activities.ui.components.tools

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    fun copyText(context: Context, label: String?, text: String?) {
        val item = ClipData.Item(text)
        val mimeTypes = arrayOf("text/plain")
        // The description carries the label and declares the clip as text/plain, so receivers can
        // paste it as plain text.
        val clipData = ClipData(ClipDescription(label, mimeTypes), item)
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(clipData)
    }
}
