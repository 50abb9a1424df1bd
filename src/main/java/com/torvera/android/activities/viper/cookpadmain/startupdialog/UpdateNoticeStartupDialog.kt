/*
 * Decides at startup whether update notices need showing. Provider suspends on the use case's Rx
 * result and returns a dialog only when notices exist. Showing that dialog starts
 * UpdateNoticeActivity with the notices.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.torvera.android.activities.activities.UpdateNoticeActivity
import com.torvera.android.activities.datastore.updatenotice.UpdateNotice
import com.torvera.android.activities.usecase.updatenotice.UpdateNoticeUseCase
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class UpdateNoticeStartupDialog(
    private val activity: AppCompatActivity,
    private val updateNotices: List<UpdateNotice>
) : StartupDialog {

    override suspend fun show() {
        // toCollection copies the notices into a new ArrayList, which is the list type handed to
        // createIntent.
        val intent = UpdateNoticeActivity.createIntent(activity, updateNotices.toCollection(ArrayList()))
        activity.startActivity(intent)
    }

    class Provider @Inject constructor(
        private val activity: AppCompatActivity,
        private val useCase: UpdateNoticeUseCase
    ) {
        suspend fun possibleDialog(): StartupDialog? {
            val updateNotices = useCase.fetchAvailableUpdateNotice().await()
            // An empty result yields null, meaning no update-notice dialog is offered.
            if (updateNotices.isEmpty()) {
                return null
            }
            return UpdateNoticeStartupDialog(
                activity = activity,
                updateNotices = updateNotices
            )
        }
    }
}
