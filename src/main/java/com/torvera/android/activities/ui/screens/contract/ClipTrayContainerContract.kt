/*
 * Lets the host that holds the clip tray be asked to expand or collapse it.
 */
package com.torvera.android.activities.ui.screens.contract

interface ClipTrayContainerContract {
    interface ClipTrayContainer {
        fun expandClipTray()
        fun collapseClipTray()
    }
}
