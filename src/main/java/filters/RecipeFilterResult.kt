package filters

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.torvera.android.entity.search.filters.SearchFilters

/** Listens for the keyword filters that a page sets as its result under "Request.Search.Filters.Keywords". */
fun Fragment.setRecipeFilterResultListener(onResult: (SearchFilters) -> Unit) =
    setFragmentResultListener("Request.Search.Filters.Keywords") { key, bundle ->
        BundleCompat.getParcelable(bundle, key, SearchFilters::class.java)?.let(onResult)
    }
