package filters

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.search.filters.SearchFilters

/** Safe Args arguments of the graph's searchFilters destination: the search's query and the filters it has. */
public data class SearchFiltersFragmentArgs(
    public val query: String,
    public val filters: SearchFilters,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SearchFiltersFragmentArgs {
            bundle.setClassLoader(SearchFiltersFragmentArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            return SearchFiltersFragmentArgs(bundle.getString("query").orEmpty(), bundle.getParcelable("filters") ?: SearchFilters())
        }
    }
}
