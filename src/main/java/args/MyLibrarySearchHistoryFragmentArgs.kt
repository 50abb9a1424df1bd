package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.mylibrary.MyLibrarySearchHistoryBundle

/** Safe Args arguments of My Library's search history: the search it was opened with. */
data class MyLibrarySearchHistoryFragmentArgs(val bundle: MyLibrarySearchHistoryBundle) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): MyLibrarySearchHistoryFragmentArgs {
            bundle.setClassLoader(MyLibrarySearchHistoryFragmentArgs::class.java.classLoader)
            return MyLibrarySearchHistoryFragmentArgs(requireNotNull(bundle.getParcelable("bundle")) { "Argument \"bundle\" is missing" })
        }
    }
}
