package browser

import android.content.Context

/** Opens an address in the app that views it (hands on to [links.UrlLauncher]). */
class UrlLauncher(private val context: Context) {
    fun open(context: Context, url: String) = links.UrlLauncher().open(context, url)
}
