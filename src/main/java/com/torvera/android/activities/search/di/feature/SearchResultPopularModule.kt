/*
 * Defines beginIndex as zero, a constant on the interface's companion.
 */
package com.torvera.android.activities.search.di.feature

interface SearchResultPopularModule {
    companion object {
        const val beginIndex = 0
    }
}
