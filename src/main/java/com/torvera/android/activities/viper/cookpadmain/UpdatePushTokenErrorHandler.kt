/*
 * Logs any error as a warning and returns true for every error.
 */
package com.torvera.android.activities.viper.cookpadmain

import timber.log.Timber

private object UpdatePushTokenErrorHandler : (Throwable) -> Boolean {

    override fun invoke(error: Throwable): Boolean {
        Timber.w(error)
        return true
    }
}
