/*
 * Builds a profile link from the app's configured web address and the user's id, and offers it as
 * plain text through the system chooser.
 */
package share

import android.content.Intent
import androidx.fragment.app.Fragment
import com.torvera.android.activities.TorveraApplication
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.UserId

/** Shares a user's profile page to another app that the user picks. */
class ShareHelper(private val fragment: Fragment) {
    fun share(userId: UserId, via: Via?) {
        // Trailing slashes are trimmed, so a host ending in '/' still gives host/users/42 with a
        // single slash.
        val webHost = (fragment.requireContext().applicationContext as TorveraApplication).serverSettings.torveraWebUrl.trimEnd('/')
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$webHost/users/${userId.value}")
        fragment.startActivity(Intent.createChooser(send, null))
    }
}
