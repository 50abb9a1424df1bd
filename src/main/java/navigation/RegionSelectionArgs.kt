package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The region selection's arguments: the language ([localeTag]), the region to preselect ([source]), the analytics
 * metadata's name and the screen it was opened from ([origin]).
 */
data class RegionSelectionArgs(val localeTag: String?, val source: String?, val metadataName: String?, val origin: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RegionSelectionArgs(
            bundle.getString("localeTag"), bundle.getString("source"), bundle.getString("metadataName"), bundle.getString("origin")
        )
    }
}
