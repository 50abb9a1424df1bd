package filters

import androidx.lifecycle.ViewModel
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.entity.search.SearchResultsDestination
import com.torvera.android.entity.search.filters.SearchFilters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import searchstate.SearchTabType
import searchstate.SearchTitle

/** The results host's filters: those of the search shown, the title they apply to, and the page that opens first. */
class FilterViewModel : ViewModel() {
    private val shownFilters = MutableStateFlow(SearchFilters())
    private val shownTitle = MutableStateFlow<SearchTitle?>(null)

    val filters: StateFlow<SearchFilters> = shownFilters
    val title: StateFlow<SearchTitle?> = shownTitle

    fun showFilters(params: SearchQueryParams) {
        shownFilters.value = params.filters
    }

    fun onTabsUpdated(title: SearchTitle) {
        shownTitle.value = title
    }

    /** The page asked for by the search, else that of the [selected] tab. */
    fun resolveDestination(selected: SearchTabType, requested: SearchResultsDestination?): SearchResultsDestination =
        requested ?: selected.destination
}
