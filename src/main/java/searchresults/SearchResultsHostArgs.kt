/*
 * Rebuilds the search results host's arguments from a navigation Bundle, and fails with a clear
 * message when the query parameters are absent.
 */
package searchresults

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.search.SearchQueryParams

/** Safe Args arguments of the graph's searchResultsHost destination: the search to show. */
public data class SearchResultsHostArgs(
    public val queryParams: SearchQueryParams,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SearchResultsHostArgs {
            // Sets the class loader first so the parcelable query parameters can be unmarshalled
            // with this module's classes.
            bundle.setClassLoader(SearchResultsHostArgs::class.java.classLoader)
            // getParcelable without a class argument is deprecated on newer API levels.
            @Suppress("DEPRECATION")
            return SearchResultsHostArgs(requireNotNull(bundle.getParcelable<SearchQueryParams>("queryParams")) { "Argument \"queryParams\" is missing" })
        }
    }
}
