package com.torvera.android.entity.search

import android.os.Parcelable
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.search.filters.SearchFilters
import kotlinx.parcelize.Parcelize

/** A recipe search: the [query] typed or chosen, how it was found, its [filters], the results page it opens on and where it came [via]. */
@Parcelize
data class SearchQueryParams(
    val query: String,
    val findMethod: FindMethod = FindMethod.KEYBOARD,
    val filters: SearchFilters = SearchFilters(),
    val resultsDestination: SearchResultsDestination? = null,
    val via: Via? = null,
) : Parcelable
