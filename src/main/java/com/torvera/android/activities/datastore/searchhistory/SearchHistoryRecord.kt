/*
 * Holds one stored search: its keyword (trimmed when written), a type, a date and ids.
 */
package com.torvera.android.activities.datastore.searchhistory

import java.util.Date

class SearchHistoryRecord {
    val keyword: String
        get() = keywordWritable ?: ""

    var keywordWritable: String? = null
        set(value) {
            // A null assignment is stored as an empty string.
            field = value?.trim() ?: ""
        }

    var id: Long = 0

    var type: Int = 0
    var date: Date? = null

    var historyId: Int? = null

    companion object
}
