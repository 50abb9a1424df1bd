/*
 * Logs each error it is given as a warning on the supplied Timber tree.
 */
package com.torvera.android.activities.viper.cookpadmain

import timber.log.Timber

private class StoreReviewErrorHandler(private val logger: Timber.Tree) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logger.w(error)
    }
}
