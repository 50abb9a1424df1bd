/*
 * Splits the video preview screen into a presenter that receives the user's decision and routing
 * that closes the screen.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview

import android.net.Uri

interface PostTsukurepoVideoPreviewContract {

    interface Presenter {
        fun onFinishRequested(uri: Uri?)
    }

    interface Routing {
        fun finish(uri: Uri?)
    }
}
