/*
 * Read-only view of a stored search entry: its id and keyword.
 */
package com.torvera.android.activities.datasource.searchhistory

interface SearchHistory {
    val id: Long
    val keyword: String
}
