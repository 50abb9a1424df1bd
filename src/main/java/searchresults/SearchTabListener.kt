package searchresults

import com.torvera.android.entity.search.SearchQueryParams
import searchstate.SearchTabType

/** What a results page tells its host: its first row scrolled in or out, it was selected, a new query, show the tabs. */
interface SearchTabListener {
    fun onTabFirstItemVisibilityChanged(tabType: SearchTabType, isFirstItemVisible: Boolean)

    fun onTabSelected(tabType: SearchTabType)

    fun onSearchQueryChanged(queryParams: SearchQueryParams)

    fun showTabsFromParent()
}
