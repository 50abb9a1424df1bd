/*
 * Reports whether the given search history differs from the stored rows. Both sides are mapped to
 * `SearchHistoryEntry` with the same zone and then compared as lists.
 */
package unnamed

import com.torvera.android.entity.SearchQuerySuggestion

class SearchHistoryDiffer(
    private val historyRepository: SearchHistoryStore
) {

    suspend fun isHistoryChanged(currentItems: List<SearchQuerySuggestion.SearchHistory>): Boolean {
        val dao = historyRepository.dao
        val dbItems = sy0.I(dao.db, true, false, HistoryReadBlock(3, dao))
        // Both sides use the same zone, so the zone never causes a difference on its own.
        val dbZoneDateId = HistoryZone.DEFAULT
        val zonedDbItems = dbItems.map {
            SearchHistoryEntry(
                searchQuery = it.searchQuery,
                searchedAt = it.searchedAt.toDateTime(),
                zoneDateId = dbZoneDateId,
            )
        }
        val zonedCurrentItems = currentItems.map {
            SearchHistoryEntry(
                searchQuery = it.query,
                searchedAt = it.searchedAt.toDateTime(),
                zoneDateId = dbZoneDateId,
            )
        }
        // List equality depends on order, so the same entries in a different order count as a
        // change.
        return zonedDbItems != zonedCurrentItems
    }
}
