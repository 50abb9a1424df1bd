package ui

import android.view.ViewGroup
import android.view.Window

/** Lays out a dialog's window across the screen's width. */
object WindowUtils {
    fun applyTo(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
