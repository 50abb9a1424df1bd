package searchhome

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.search.SearchQueryParams

/** The search home's arguments: a search handed to the tab ([queryParams]), and whether the home then goes back ([navigateUp]). */
data class SearchQueryStore(val queryParams: SearchQueryParams? = null, val navigateUp: Boolean = false) : NavArgs {
    /** These arguments when they hand a search, else null. */
    fun currentParams(): SearchQueryStore? = takeIf { queryParams != null }

    fun shouldNavigateUp(): Boolean = navigateUp

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchQueryStore {
            bundle.setClassLoader(SearchQueryStore::class.java.classLoader)
            @Suppress("DEPRECATION")
            return SearchQueryStore(bundle.getParcelable("queryParams"), bundle.getBoolean("navigateUp"))
        }
    }
}
