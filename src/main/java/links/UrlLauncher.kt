package links

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a web address in the app that views it (the browser). */
class UrlLauncher {
    fun open(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openUrl(context: Context, url: String) = open(context, url)
}
