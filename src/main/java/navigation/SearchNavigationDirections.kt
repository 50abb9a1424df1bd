package navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.torvera.android.activities.R
import com.torvera.android.entity.search.filters.SearchFilters

/** Safe Args directions of the search screens: the filters of a search (the graph's toSearchFilters). */
public class SearchNavigationDirections private constructor() {
    private data class Action(public override val actionId: Int, public override val arguments: android.os.Bundle) : NavDirections

    public companion object {
        public fun toSearchFilters(query: String, filters: SearchFilters): NavDirections =
            Action(R.id.toSearchFilters, bundleOf("query" to query, "filters" to filters))
    }
}
