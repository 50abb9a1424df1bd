package com.torvera.android.activities.viper.cookpadmain

import logging.Logger

private class StoreReviewErrorHandler(private val logger: Logger.Destination) : (Throwable) -> Unit {
    /**
     * Failures are only logged as warnings; no retry or user message follows.
     */
    override fun invoke(error: Throwable) {
        logger.w(error)
    }
}
