/*
 * Defines beginIndex as zero, the starting recipe rank for the first page.
 */
package com.torvera.android.activities.search.di.feature

interface SearchResultDateModule {
    companion object {
        const val beginIndex = 0
    }
}
