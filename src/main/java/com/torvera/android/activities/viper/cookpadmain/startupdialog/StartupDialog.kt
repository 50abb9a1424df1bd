/*
 * Common contract that lets routing show any chosen startup dialog.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

interface StartupDialog {
    suspend fun show()
}
