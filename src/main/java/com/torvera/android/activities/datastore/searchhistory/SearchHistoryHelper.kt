package com.torvera.android.activities.datastore.searchhistory

object SearchHistoryHelper {
    fun formatExcludeKeyword(excludeKeyword: String): String {
        val notBlanks = excludeKeyword.replace("　", " ").split(" ").filterNot {
            it.isEmpty()
        }

        // Blank input gives a single space.
        return " " + notBlanks.joinToString("") { "▲$it " }.trim()
    }
}
