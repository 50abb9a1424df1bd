/*
 * Hosts the Compose reply screen for one feedback, built from an activity-scoped view model and
 * the injected routing. Back presses log a close event with the feedback's id and version, then
 * leave through routing rather than the default back behaviour. The companion builds the launch
 * intent, which carries the Feedback under "feedback". It also provides a result contract that
 * reads a SendFeedbackReplyOutput from "extra_result_key" in the returned intent.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.torvera.android.activities.puree.daifuku.logs.category.TsukurepoReplyCommentLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.navigation.entity.Feedback
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackReplyInput
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackReplyOutput
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SendFeedbackReplyActivity : Hilt_SendFeedbackReplyActivity() {

    @Inject
    lateinit var routing: SendFeedbackReplyContract.Routing
    /**
     * The view model is created lazily and scoped to this activity, so it outlives configuration
     * changes; callers see only the contract interface.
     */
    private val viewModel: SendFeedbackReplyContract.ViewModel by viewModels<SendFeedbackReplyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start, so it takes every back press and the activity
        // closes only through routing.finish().
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The log is sent before finish so the close event is recorded while the view
                // model's feedback is still reachable.
                send(
                    TsukurepoReplyCommentLog.tapClose(
                        viewModel.feedback.id.value,
                        viewModel.feedback.id.tsukurepoVersion
                    )
                )
                routing.finish()
            }
        })
        setContent {
            SendFeedbackReplyScreen(viewModel, routing)
        }
    }

    companion object {
        /**
         * The "feedback" key is the only extra put here; whatever reads the feedback must use the
         * same key.
         */
        fun createIntent(context: Context, feedback: Feedback): Intent {
            return Intent(context, SendFeedbackReplyActivity::class.java)
                .putExtra("feedback", feedback)
        }

        fun createActivityResultContract(): ActivityResultContract<SendFeedbackReplyInput, SendFeedbackReplyOutput?> {
            return object : ActivityResultContract<SendFeedbackReplyInput, SendFeedbackReplyOutput?>() {
                override fun createIntent(
                    context: Context,
                    input: SendFeedbackReplyInput
                ): Intent {
                    // Only input.feedback is forwarded; any other input fields do not reach the
                    // activity.
                    return SendFeedbackReplyActivity.createIntent(context, input.feedback)
                }

                override fun parseResult(
                    resultCode: Int,
                    intent: Intent?
                ): SendFeedbackReplyOutput? {
                    // A null intent, as when the user backs out without a result, yields null;
                    // resultCode is never checked.
                    intent ?: return null
                    return IntentCompat.getParcelableExtra(
                        intent,
                        "extra_result_key",
                        SendFeedbackReplyOutput::class.java
                    )
                }
            }
        }
    }
}
