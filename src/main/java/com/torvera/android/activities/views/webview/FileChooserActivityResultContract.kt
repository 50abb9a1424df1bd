/*
 * Connects a WebView file-chooser ValueCallback to the Activity Result API: createIntent keeps the
 * callback and returns the intent from OutgoingIntent.getImageContent, and parseResult answers
 * that callback once.
 */
package com.torvera.android.activities.views.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback

import androidx.activity.result.contract.ActivityResultContract

import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.navigation.OutgoingIntent

class FileChooserActivityResultContract : ActivityResultContract<ValueCallback<Array<Uri>>, Unit>() {

    private var callback: ValueCallback<Array<Uri>>? = null

    override fun createIntent(context: Context, input: ValueCallback<Array<Uri>>): Intent {
        callback = input

        return OutgoingIntent.getImageContent(context.getString(R.string.select_photo))
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
        callback?.onReceiveValue(
            intent?.data?.let {
                // A non-OK result, a null intent or a missing data Uri all deliver null, so the
                // callback is always answered.
                if (resultCode == Activity.RESULT_OK) arrayOf(it) else null
            }
        )

        // Clearing it stops a later result from reaching a callback that has already been
        // answered.
        callback = null
    }
}
