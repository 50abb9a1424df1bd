/*
 * Marks a screen that can be asked to scroll back up.
 */
package com.torvera.android.activities.ui.screens.contract

interface ScrollableToTop {
    fun scrollUp()
}
