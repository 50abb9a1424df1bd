/*
 * Shares a title and a text with its link, either through an e-mail compose intent or through the
 * system chooser.
 */
package sharing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.torvera.android.analyticscontract.puree.logs.sharing.ShareMethod

/** Shares a text with its link: by e-mail, or through the system's share sheet. */
class ShareHelper {
    fun share(activity: Activity, title: String, text: String, url: String, extra: ShareMethod) {
        // The link goes on its own line after the text, in both routes.
        val body = "$text\n$url"
        val intent = when (extra) {
            // A mailto URI with no address opens a mail app with only the subject and body filled
            // in.
            ShareMethod.EMAIL -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, body)
            ShareMethod.ANDROID_SHARE_SHEET -> Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, body),
                title,
            )
        }
        activity.startActivity(intent)
    }
}
