/*
 * Closes the feedback-reply screen through the injected navigation controller, either plainly or
 * after handing the sent reply back to the calling screen.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import android.app.Activity
import android.content.Intent
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackReplyOutput
import javax.inject.Inject

class SendFeedbackReplyRouting @Inject constructor(
    private val navigationController: NavigationController
): SendFeedbackReplyContract.Routing {
    override fun finish() {
        navigationController.finishActivity()
    }

    override fun finishWithSentReply(
        tsukurepoId: TsukurepoId,
        reply: String
    ) {
        // The OK result is set before finishing, so the activity closes with it in place.
        navigationController.setActivityResult(
            Activity.RESULT_OK,
            Intent().apply {
                // The id and reply text travel together as one output object under this key.
                putExtra("extra_result_key", SendFeedbackReplyOutput(tsukurepoId, reply))
            }
        )
        navigationController.finishActivity()
    }
}
