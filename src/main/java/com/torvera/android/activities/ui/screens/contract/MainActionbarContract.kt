/*
 * Lets a screen drop the action bar's elevation and restore it.
 */
package com.torvera.android.activities.ui.screens.contract

interface MainActionbarContract {
    fun removeActionbarElevation()
    fun resetActionbarElevation()
}
