/*
 * Search suggestion events come in two kinds. SearchTabSuggestionsEvent carries what the user did,
 * and SearchTabSuggestionsOneShotEvent carries what the page then does once. All members are data
 * classes, so equal values compare equal.
 */
package events

import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.entity.search.SearchSuggestionItem
import com.torvera.android.entity.search.filters.SearchFilters

/** What the user does on the search suggestions page. */
sealed interface SearchTabSuggestionsEvent {
    data class SearchQueryTyped(val query: String) : SearchTabSuggestionsEvent
    data class SearchQuerySubmitted(val query: String) : SearchTabSuggestionsEvent
    data class SearchFiltersSelected(val filters: SearchFilters) : SearchTabSuggestionsEvent
    data class SuggestionClicked(val item: SearchSuggestionItem) : SearchTabSuggestionsEvent
    data class SuggestionDeleteClicked(val item: SearchSuggestionItem, val position: Int) : SearchTabSuggestionsEvent
    /**
     * Keeps the current search bar text apart from the query being deleted, and position marks
     * that item in the list.
     */
    data class DeleteSearchQuery(val searchBarInput: String, val queryToDelete: String, val position: Int) : SearchTabSuggestionsEvent
}

/** What the suggestions page does once. */
sealed interface SearchTabSuggestionsOneShotEvent {
    data class OpenSearchSuggestions(val query: String) : SearchTabSuggestionsOneShotEvent
    /**
     * Carries the same three values as DeleteSearchQuery, so the dialog's answer can be passed
     * back unchanged.
     */
    data class ShowDeleteQueryDialog(val searchBarInput: String, val queryToDelete: String, val position: Int) : SearchTabSuggestionsOneShotEvent
    data class OpenSearchResults(val query: String) : SearchTabSuggestionsOneShotEvent
    /**
     * Carries full SearchQueryParams, where OpenSearchResults carries only a query string.
     */
    data class LaunchSearch(val queryParams: SearchQueryParams) : SearchTabSuggestionsOneShotEvent
}
