/*
 * Logs a Throwable at debug level through Timber when invoked.
 */
package com.torvera.android.activities.fragments

import timber.log.Timber

class BookmarkRecipesFragmentSetupHeaderLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        Timber.d(it)
    }
}
