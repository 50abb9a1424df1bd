package com.torvera.android.activities.viper.cookpadmain

import logging.Logger

private object UpdatePushTokenErrorHandler : (Throwable) -> Boolean {

    /**
     * Always returns true after logging, whatever the error type.
     */
    override fun invoke(error: Throwable): Boolean {
        Logger.w(error)
        return true
    }
}
