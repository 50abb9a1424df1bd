/*
 * Builds ready-to-start Intents for leaving the app: viewing a URI, opening the browser or this
 * app's settings page, writing email, dialing, picking content, launching another app or its store
 * page, and sharing text. Most builders wrap a plain ACTION_* intent, several inside
 * Intent.createChooser, and the overloads chain down to the lower-level builders here. Nothing is
 * started; the caller passes the result to startActivity. The context-taking share overload pairs
 * with ShareSnsReceiver, whose broadcast reports which target the user picked.
 */
package com.torvera.android.activities.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import com.torvera.android.activities.infra.utils.PendingIntentCompat
import com.torvera.android.activities.puree.daifuku.logs.category.SharingDataLog
import com.torvera.android.activities.puree.daifuku.logs.send

object OutgoingIntent {
    fun view(uri: Uri): Intent {
        return Intent(Intent.ACTION_VIEW, uri)
    }

    /**
     * Uri.parse does not validate, so a malformed string still yields an intent; it only fails
     * later if no activity resolves it.
     */
    fun view(url: String): Intent {
        return view(Uri.parse(url))
    }

    private fun applicationDetailsSettings(uri: Uri): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = uri
        }
    }

    fun applicationDetailsSettings(packageName: String): Intent {
        // Uri.fromParts builds an opaque URI such as package:a.b, the form the details-settings
        // screen reads its target from.
        return applicationDetailsSettings(Uri.fromParts("package", packageName, null))
    }

    fun openBrowser(url: String): Intent {
        return view(url).apply {
            // CATEGORY_BROWSABLE limits matches to activities that declare they can be opened from
            // a link.
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
        }
    }

    /**
     * mailto などの URI を指定したメール送信のインテントを取得する。
     * chooser ダイアログを経由して起動する。
     *
     * @param uri・・・メール送信毎のパターン
     * @param chooserTitle・・・ダイアログ表示タイトル (指定なければデフォルトのタイトルになる)
     * @return Intent
     */
    fun mailToByUri(
            uri: Uri,
            chooserTitle: String? = null
    ): Intent {
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        return Intent.createChooser(intent, chooserTitle)
    }

    /**
     * メールを送信する Intent を取得する。
     * 送信先指定なしでメール作成画面を開く。
     * @param subjectText・・・件名
     * @param bodyText・・・本文
     * @return Intent
     */
    fun sendEmail(
        subjectText: String?,
        bodyText: String?,
        chooserTitle: String? = null
    ): Intent {
        // Passes null recipients, so no EXTRA_EMAIL is set and the compose screen opens with an
        // empty recipient field.
        return sendEmail(null, subjectText, bodyText, chooserTitle)
    }

    /**
     * メールを送信する Intent を取得する。
     * 空白のみの件名、本文は Intent にセットされない。
     * @param emailAddress・・・送信先
     * @param subjectText・・・件名
     * @param bodyText・・・本文
     * @param chooserDialogTitle・・・chooserダイアログのタイトル
     * @return Intent
     */
    fun sendEmail(
        emailAddress: List<String>?,
        subjectText: String?,
        bodyText: String?,
        chooserDialogTitle: String?
    ): Intent {
        // Only email apps handle ACTION_SENDTO. Ensures that only email apps are shown in the chooser dialog.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            when {
                // A null or empty list adds no EXTRA_EMAIL; the extra is put as a String array,
                // hence toTypedArray.
                emailAddress != null && emailAddress.isNotEmpty() -> {
                    putExtra(Intent.EXTRA_EMAIL, emailAddress.toTypedArray())
                }
            }
            // isNotBlank drops whitespace-only values: a body of three spaces is not set here,
            // whereas send() below, which checks isNotEmpty, would keep it.
            bodyText?.takeIf { it.isNotBlank() }?.let {
                putExtra(Intent.EXTRA_TEXT, it)
            }
            subjectText?.takeIf { it.isNotBlank() }?.let {
                putExtra(Intent.EXTRA_SUBJECT, it)
            }
        }

        return Intent.createChooser(emailIntent, chooserDialogTitle)
    }

    fun phoneCallByUri(uri: Uri): Intent {
        return Intent(Intent.ACTION_DIAL, uri)
    }

    fun getImageContent(chooserText: String?): Intent {
        return getContent("image/*", chooserText)
    }

    fun getContent(mimeType: String, chooserText: String?): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = mimeType
            // CATEGORY_OPENABLE restricts the picker to sources whose results can be opened as
            // streams through ContentResolver.
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        return Intent.createChooser(intent, chooserText)
    }

    /**
     * 任意の packageName の Activity を起動する Intent を作成する。
     *
     * @param context・・・呼び出し元コンテキスト
     * @param packageName・・・起動する Intent の packageName
     * @return Intent
     */
    fun launch(context: Context, packageName: String): Intent? {
        // Null when the package is not installed or has no launcher activity;
        // launchOrOpenGooglePlay relies on that null to fall back to the store page.
        return context.packageManager.getLaunchIntentForPackage(packageName)
    }

    fun launchOrOpenGooglePlay(context: Context, packageName: String): Intent {
        return launch(context, packageName) ?: openGooglePlay(context, packageName)
    }

    fun openGooglePlay(context: Context): Intent {
        return openGooglePlay(context, context.packageName)
    }

    fun openGooglePlay(context: Context, packageName: String): Intent {
        return view(resolveGooglePlayUri(context, packageName))
    }

    /**
     * Google Play が利用可能な場合は market:// 形式を、
     * そうでない場合は http:// 形式の Uri を返す。
     */
    private fun resolveGooglePlayUri(context: Context, packageName: String): Uri {
        val marketUri = Uri.parse("market://details?id=$packageName")
        val queryIntent = view(marketUri)
        // MATCH_DEFAULT_ONLY counts only activities with CATEGORY_DEFAULT, the ones startActivity
        // can reach with this implicit intent, so an empty list means the market URI would not
        // open.
        val appsCanHandleMarketIntent = context.packageManager.queryIntentActivities(
            queryIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        return if (appsCanHandleMarketIntent.isNotEmpty()) {
            marketUri // market:// でアプリを開く
        } else {
            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
        }
    }

    /**
     * GoogleアプリやFacebookなどの各種SNSに共有・投稿を行う際の Intent。
     * @param context
     * @param text content string
     * @param shareEvent・・・シェアされる場所
     * @param chooserTitle chooser dialog のタイトル
     * @return Intent
     */
    fun share(
        context: Context,
        text: String,
        shareEvent: String,
        chooserTitle: String? = null
    ): Intent {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for matching receiver
        // intents and replaces its extras, so the receiver reads the shareEvent of the latest
        // call.
        val sender = PendingIntent.getBroadcast(
            context, 0,
            ShareSnsReceiver.createIntent(context, shareEvent),
            PendingIntentCompat.withFlagMutable(PendingIntent.FLAG_UPDATE_CURRENT)
        ).intentSender
        return share(text, shareEvent, chooserTitle, sender)
    }

    /**
     * GoogleアプリやFacebookなどの各種SNSに遷移する Intent を作成する。
     * これには、各種SNSへ遷移した旨を後に計測するためのレシーバーが含まれる。
     * @param text content string
     * @param shareEvent 自動計測のためのログに利用する・・・シェアされる場所
     * @param chooserTitle chooser dialog のタイトル
     * @param sender レシーバーとなるインテントセンダー
     * @return Intent
     */
    internal fun share(
        text: String,
        shareEvent: String,
        chooserTitle: String?,
        sender: IntentSender
    ): Intent {
        // The menu-shown log is sent when the intent is built, before any startActivity, so
        // building without showing still logs it.
        SharingDataLog.showShareMenu(shareEvent).send()
        // Passing an IntentSender makes the system fire it with EXTRA_CHOSEN_COMPONENT once the
        // user picks a target; ShareSnsReceiver reads that extra.
        return Intent.createChooser(send("text/plain", null, text), chooserTitle, sender)
    }

    fun send(mimeType: String, subject: String?, text: String?): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            subject?.let {
                // Empty strings are skipped but whitespace-only ones are kept, unlike the
                // isNotBlank check in sendEmail.
                if (it.isNotEmpty()) {
                    putExtra(Intent.EXTRA_SUBJECT, it)
                }
            }
            text?.let {
                if (it.isNotEmpty()) {
                    putExtra(Intent.EXTRA_TEXT, it)
                }
            }
        }
    }
}
