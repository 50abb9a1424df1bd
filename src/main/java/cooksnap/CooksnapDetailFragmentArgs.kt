/*
 * Reads the cooksnap page's single navigation argument back out of a Bundle: a parcelable
 * CooksnapDetailBundle stored under the key "bundle".
 */
package cooksnap

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle

/** Safe Args arguments of the graph's cooksnapDetailFragment destination: the page's bundle. */
data class CooksnapDetailFragmentArgs(val bundle: CooksnapDetailBundle) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CooksnapDetailFragmentArgs {
            // Sets this class's loader first so the parcelable can be unparcelled; a missing entry
            // fails requireNotNull with an IllegalArgumentException.
            bundle.setClassLoader(CooksnapDetailFragmentArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            return CooksnapDetailFragmentArgs(requireNotNull(bundle.getParcelable<CooksnapDetailBundle>("bundle")) { "Argument \"bundle\" is missing" })
        }
    }
}
