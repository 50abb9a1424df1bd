/*
 * Builds a web address for a cooking tip, cooksnap or recipe from the server settings' web host,
 * and offers it to other apps as plain text through the system chooser.
 */
package helpers

import android.content.Intent
import androidx.fragment.app.Fragment
import com.torvera.android.activities.TorveraApplication
import com.torvera.android.entity.ShareSNSType

/** Shares a page's address to another app that the user picks. */
class ShareHelper(private val fragment: Fragment) {
    fun share(type: ShareSNSType, source: Any?) {
        // Trailing slashes are trimmed so the appended "/tips/…", "/cooksnaps/…" or "/recipes/…"
        // path never doubles a slash; "host/" becomes "host".
        val webHost = (fragment.requireContext().applicationContext as TorveraApplication).serverSettings.torveraWebUrl.trimEnd('/')
        val url = when (type) {
            is ShareSNSType.CookingTip -> "$webHost/tips/${type.id.value}"
            is ShareSNSType.Cooksnap -> "$webHost/cooksnaps/${type.cooksnap.id}"
            is ShareSNSType.Recipe -> "$webHost/recipes/${type.recipe.id.value}"
        }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        // A null title leaves the chooser's default heading.
        fragment.startActivity(Intent.createChooser(send, null))
    }
}
