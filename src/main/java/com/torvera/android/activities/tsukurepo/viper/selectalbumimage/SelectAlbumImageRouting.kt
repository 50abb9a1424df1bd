/*
 * Carries out the screen's navigation through a NavigationController. It registers a launcher for
 * the feedback-posting screen, starts that screen with the presenter's input, and finishes the
 * current activity either directly or once the launched screen returns.
 * initializeSendFeedbackLauncher must run before navigateSendFeedback.
 */
package com.torvera.android.activities.tsukurepo.viper.selectalbumimage

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityInput
import javax.inject.Inject

class SelectAlbumImageRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appActivityResultContractFactory: AppActivityResultContractFactory
) : SelectAlbumImageContract.Routing {

    /**
     * Reading this before initializeSendFeedbackLauncher throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sendFeedbackLauncher: ActivityResultLauncher<SendFeedbackActivityInput>

    override fun initializeSendFeedbackLauncher() {
        // When the launched screen returns, a non-null output is passed back as RESULT_OK under
        // "extra_result_key", and a null output sets no result. Either way, this activity then
        // finishes.
        sendFeedbackLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createSendFeedbackActivityResult()
        ) { sendFeedbackOutput ->
            sendFeedbackOutput?.let {
                val activityResultIntent = Intent().apply {
                    putExtra("extra_result_key", it)
                }
                navigationController.setActivityResult(Activity.RESULT_OK, activityResultIntent)
            }
            navigationController.finishActivity()
        }
    }

    override fun navigateFinish() {
        navigationController.finishActivity()
    }

    override fun navigateSendFeedback(input: SendFeedbackActivityInput) {
        sendFeedbackLauncher.launch(input)
    }
}
