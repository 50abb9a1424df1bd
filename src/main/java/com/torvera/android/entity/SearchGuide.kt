/*
 * Holds a search suggestion and finds the current query inside it, ignoring case, to give the
 * matching span.
 */
package com.torvera.android.entity

data class SearchGuide(
    private val currentQuery: String,
    val suggestion: String,
    val image: Image?,
    val position: Int,
    val suggestionType: String
) {
    var startIndex: Int = 0
        private set
    var endIndex: Int = 0
        private set

    /**
     * For example, "egg" in "Fried Egg" gives 6 to 9, and no match leaves both at 0.
     */
    init {
        with(suggestion.indexOf(currentQuery, 0, ignoreCase = true)) {
            if (this >= 0) {
                startIndex = this
                endIndex = startIndex + currentQuery.length
            }
        }
    }
}
