/*
 * Closes the video preview, returning the Uri as RESULT_OK intent data when one is given.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import com.torvera.android.activities.ui.navigation.NavigationController
import javax.inject.Inject

class PostTsukurepoVideoPreviewRouting @Inject constructor(private val navigationController: NavigationController) :
    PostTsukurepoVideoPreviewContract.Routing {

    override fun finish(uri: Uri?) {
        uri?.let {
            val data = Intent().apply {
                data = it
            }
            navigationController.setActivityResult(RESULT_OK, data)
        }

        // Runs after the result is set so that result is delivered. With a null Uri no result is
        // set, which leaves the activity's default result.
        navigationController.finishActivity()
    }
}
