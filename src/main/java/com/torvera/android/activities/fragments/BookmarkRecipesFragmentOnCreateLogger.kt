/*
 * Logs a Throwable at error level through Timber when invoked.
 */
package com.torvera.android.activities.fragments

import timber.log.Timber

class BookmarkRecipesFragmentOnCreateLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        Timber.e(it)
    }
}
