package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.search.SearchQueryParams

/** Safe Args arguments of the searched-recipes pages: the search, and whether it is the popular search. */
public data class SearchArgs(
    public val queryParams: SearchQueryParams,
    public val isPopularitySearch: Boolean = false,
) : NavArgs {
    public fun toBundle(): Bundle = Bundle().apply {
        putParcelable("queryParams", queryParams)
        putBoolean("isPopularitySearch", isPopularitySearch)
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SearchArgs {
            bundle.setClassLoader(SearchArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            return SearchArgs(
                requireNotNull(bundle.getParcelable<SearchQueryParams>("queryParams")) { "Argument \"queryParams\" is missing" },
                bundle.getBoolean("isPopularitySearch"),
            )
        }
    }
}

/** The authored tab's arguments: the same as [SearchArgs]. */
public typealias YourSearchedRecipesDetailsAuthoredTabFragmentArgs = SearchArgs
