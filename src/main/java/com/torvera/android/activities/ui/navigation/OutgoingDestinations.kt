/*
 * Builds Intents that leave the app (notification settings, another app's launcher, a browser, the
 * store, email, the dialer and a share sheet) and wraps each with toOutgoingDestination.
 * launchOrOpenGooglePlay falls back in steps: the app's launch intent, else the store app URI,
 * else the store web URI. Sharing pairs a chooser with a broadcast PendingIntent to
 * ShareSnsReceiver, so the picked app can be logged after the share menu is logged here.
 */
package com.torvera.android.activities.ui.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.annotation.VisibleForTesting
import com.torvera.android.activities.infra.utils.PendingIntentCompat
import com.torvera.android.activities.puree.daifuku.logs.category.SharingDataLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.navigation.Destination.OutgoingDestination

object OutgoingDestinations {
    fun applicationNotificationSetting(packageName: String): OutgoingDestination {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)

        return intent.toOutgoingDestination()
    }

    fun launch(context: Context, packageName: String): OutgoingDestination? {
        val pm: PackageManager = context.packageManager
        // This is null when the package is not installed or has no launcher entry, and the caller
        // then gets a null destination.
        val launch: Intent? = pm.getLaunchIntentForPackage(packageName)

        return launch?.toOutgoingDestination()
    }

    fun launchOrOpenGooglePlay(context: Context, packageName: String): OutgoingDestination {
        return launch(context, packageName) ?: openGooglePlay(context, packageName)
    }

    fun openBrowser(url: String): OutgoingDestination {
        val intent = createViewIntent(Uri.parse(url))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)

        return intent.toOutgoingDestination()
    }

    fun openGooglePlay(context: Context, packageName: String): OutgoingDestination {
        val uri = resolveGooglePlayUri(context, packageName)
        return view(uri)
    }

    fun sendEmail(subject: String?, text: String?, chooserTitle: String? = null): OutgoingDestination {
        return sendEmail(null, subject, text, chooserTitle)
    }

    /**
     * The subject becomes the chooser's title, not an email subject extra.
     */
    fun mailToByUri(uri: Uri, subject : String? = null): OutgoingDestination {
        val mailIntent = Intent(Intent.ACTION_SENDTO, uri)
        val chooser = Intent.createChooser(mailIntent, subject)
        return chooser.toOutgoingDestination()
    }

    fun phoneCallByUri(uri: Uri): OutgoingDestination {
        return Intent(Intent.ACTION_DIAL, uri).toOutgoingDestination()
    }

    fun view(uri: Uri): OutgoingDestination {
        return createViewIntent(uri).toOutgoingDestination()
    }

    fun share(context: Context, text: String, shareEvent: String, chooserTitle: String? = null): OutgoingDestination {
        val intent = ShareSnsReceiver.createIntent(context, shareEvent)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent for
        // this receiver and overwrite its extras with the latest shareEvent.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntentCompat.withFlagMutable(PendingIntent.FLAG_UPDATE_CURRENT))
        return share(text, shareEvent, chooserTitle, pendingIntent.intentSender)
    }

    @VisibleForTesting
    internal fun share(text: String, shareEvent: String, chooserTitle: String?, sender: IntentSender): OutgoingDestination {
        send(SharingDataLog.showShareMenu(shareEvent))
        // The chooser fires the IntentSender with the component the user picks, which
        // ShareSnsReceiver reads, and the show-menu log above is sent before the user chooses
        // anything.
        val intent = Intent.createChooser(createSendIntent("text/plain", null, text), chooserTitle, sender)
        return intent.toOutgoingDestination()
    }

    fun sendEmail(emails: List<String>?, subject: String?, text: String?, chooserTitle: String?): OutgoingDestination {
        val intent = Intent(Intent.ACTION_SENDTO)
        // SENDTO with a mailto: URI limits the chooser to email apps. Recipients, text and subject
        // are added only when present, so a null or blank subject or text is left out rather than
        // sent empty.
        intent.data = Uri.parse("mailto:")

        if (emails != null && emails.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_EMAIL, emails.toTypedArray())
        }
        if (!text.isNullOrBlank()) {
            intent.putExtra(Intent.EXTRA_TEXT, text)
        }
        if (!subject.isNullOrBlank()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        return Intent.createChooser(intent, chooserTitle).toOutgoingDestination()
    }

    private fun resolveGooglePlayUri(context: Context, packageName: String): Uri {
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = createViewIntent(uri)
        // The store URI is used only if some activity matches it with MATCH_DEFAULT_ONLY.
        // Otherwise, for com.example.app, the result is the web details page with
        // id=com.example.app.
        val activities = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return if (activities.isNotEmpty()) uri else Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
    }

    private fun createSendIntent(mimeType: String?, subject: String?, text: String?): Intent {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = mimeType

        // Unlike sendEmail, this checks only for emptiness, so a whitespace-only subject or text
        // is still added.
        if (subject != null && subject.isNotEmpty()) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        if (text != null && text.isNotEmpty()) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        }
        return shareIntent
    }

    private fun createViewIntent(uri: Uri): Intent {
        return Intent(Intent.ACTION_VIEW, uri)
    }
}
