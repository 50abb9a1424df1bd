package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args arguments of the graph's webview destination: the page to load and the toolbar's title. */
data class WebviewViewModel(val url: String, val title: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebviewViewModel =
            WebviewViewModel(requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing" }, bundle.getString("title"))
    }
}
