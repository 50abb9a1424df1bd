package suggestions

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.search.SearchQueryParams

/** Safe Args arguments of the graph's searchSuggestions destination: the search it starts from, if any. */
public data class SearchTabSuggestionsFragmentArgs(
    public val queryParams: SearchQueryParams?,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SearchTabSuggestionsFragmentArgs {
            bundle.setClassLoader(SearchTabSuggestionsFragmentArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            return SearchTabSuggestionsFragmentArgs(bundle.getParcelable("queryParams"))
        }
    }
}
