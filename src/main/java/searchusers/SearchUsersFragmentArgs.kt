package searchusers

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args arguments of the graph's searchUsers destination: the query that the search starts with. */
public data class SearchUsersFragmentArgs(
    public val query: String? = null,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SearchUsersFragmentArgs = SearchUsersFragmentArgs(bundle.getString("query"))
    }
}
