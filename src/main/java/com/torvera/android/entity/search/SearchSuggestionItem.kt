package com.torvera.android.entity.search

/** A query that the search offers as it is typed: one searched before ([historyId], its record in the history), or one the server suggests. */
data class SearchSuggestionItem(val query: String, val historyId: Long? = null)
