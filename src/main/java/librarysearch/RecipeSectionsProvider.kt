package librarysearch

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.mylibrary.MyLibrarySearchResultBundle

/** Safe Args arguments of My Library's search results (the app names them so): the search. */
data class RecipeSectionsProvider(val bundle: MyLibrarySearchResultBundle) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): RecipeSectionsProvider {
            bundle.setClassLoader(RecipeSectionsProvider::class.java.classLoader)
            return RecipeSectionsProvider(requireNotNull(bundle.getParcelable("bundle")) { "Argument \"bundle\" is missing" })
        }
    }
}
