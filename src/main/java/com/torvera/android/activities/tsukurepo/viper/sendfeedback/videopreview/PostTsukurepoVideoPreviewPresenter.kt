/*
 * Forwards each finish request unchanged to routing, where a null Uri means the preview was
 * rejected.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview

import android.net.Uri
import javax.inject.Inject

class PostTsukurepoVideoPreviewPresenter @Inject constructor(
    private val routing: PostTsukurepoVideoPreviewContract.Routing,
) : PostTsukurepoVideoPreviewContract.Presenter {

    override fun onFinishRequested(uri: Uri?) {
        routing.finish(uri)
    }
}
