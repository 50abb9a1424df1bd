/*
 * Handles navigation for the feedback screen through NavigationController: it registers and
 * launches the select-media and crop result launchers, opens onboarding, and finishes with or
 * without a result. The two nested contracts wrap the app-provided ones so that a slot position
 * travels with each launch. createIntent stores the position, and parseResult pairs it with the
 * result. The initialize methods must run before the matching navigateTo...ForResult methods,
 * because the launchers are lateinit; the presenter does this in its init block.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.TsukurepoLog
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.onboarding.PostTsukurepoOnboardingActivity
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.CropImageActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityOutput
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityOutput
import javax.inject.Inject

class SendFeedbackRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appActivityResultContractFactory: AppActivityResultContractFactory
) : SendFeedbackContract.Routing {

    /**
     * Using either launcher before its initialize method runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cropImageLauncher: ActivityResultLauncher<Pair<Int, CropImageActivityInput>>
    private lateinit var selectMediaLauncher: ActivityResultLauncher<Pair<Int, SelectMediaActivityInput>>

    override fun initializeCropImageLauncher(callback: (Int, Uri) -> Unit) {
        cropImageLauncher = navigationController.registerForActivityResult(
            CropSelectedImageActivityResultContract(appActivityResultContractFactory.createCropImageActivityResultContract())
        ) {
            // A null parsed result is dropped, so the callback never runs.
            it ?: return@registerForActivityResult
            callback(it.first, it.second)
        }
    }

    override fun initializeSelectMediaLauncher(imageCallback: (Int, Uri) -> Unit) {
        selectMediaLauncher = navigationController.registerForActivityResult(
            SelectMediaActivityResultContract(appActivityResultContractFactory.createSelectMediaActivityResultContract())
        ) {
            it ?: return@registerForActivityResult
            val position = it.first
            // Only image outputs reach the callback; a video output throws IllegalStateException
            // inside the result callback.
            when (val output = it.second) {
                is SelectMediaActivityOutput.Image -> {
                    imageCallback(position, output.uri)
                }

                is SelectMediaActivityOutput.Video -> {
                    throw IllegalStateException("Video tsukurepo is not allowed from v2023.41")
                }
            }
        }
    }

    override fun navigatePostTsukurepoOnboardingDialog(referrer: String) {
        // Logs the guidance display with the referrer before opening the onboarding activity.
        send(TsukurepoLog.showPostTsukurepoInitialGuidanceView(referrer))
        navigationController.navigateActivity(PostTsukurepoOnboardingActivity.createIntent(context, referrer))
    }

    override fun navigateToCropImageForResult(position: Int, uri: Uri, aspectRatioX: Int, aspectRatioY: Int, maxImageWidth: Int, maxImageHeight: Int) {
        val input = CropImageActivityInput(
            input = uri,
            aspectX = aspectRatioX,
            aspectY = aspectRatioY,
            outputX = maxImageWidth,
            outputY = maxImageHeight,
            reason = CropImageActivityInput.Reason.POST_TSUKUREPO
        )
        // The position goes with the input, so the crop result returns to the same slot.
        cropImageLauncher.launch(position to input)
    }

    override fun navigateToFinish() {
        navigationController.finishActivity()
    }

    override fun navigateToFinishForResult(feedback: SendFeedbackContract.Feedback?) {
        // A null feedback finishes without setting any result.
        feedback ?: return navigationController.finishActivity()
        val data = Intent().apply {
            // The output is stored under "extra_result_key" with hasVideoItem fixed to false.
            putExtra(
                "extra_result_key",
                SendFeedbackActivityOutput(
                    id = feedback.id,
                    version = feedback.version,
                    feedbackThumbnailUri = feedback.thumbnailUri,
                    hasVideoItem = false,
                    recipeId = feedback.recipeId
                )
            )
        }

        // The result is set before finishing so that it is delivered to the caller.
        navigationController.setActivityResult(Activity.RESULT_OK, data)
        navigationController.finishActivity()
    }

    override fun navigateToSelectMediaForResult(recipeId: RecipeId, position: Int) {
        val input = SelectMediaActivityInput(
            reason = SelectMediaActivityInput.Reason.POST_TSUKUREPO,
            recipeId = recipeId
        )
        selectMediaLauncher.launch(position to input)
    }

    /**
     * Keeps the position of the latest launch in a field between createIntent and parseResult; it
     * stays 0 until createIntent runs on this instance.
     */
    class CropSelectedImageActivityResultContract(
        private val baseContract: ActivityResultContract<CropImageActivityInput, Uri?>
    ) : ActivityResultContract<Pair<Int, CropImageActivityInput>, Pair<Int, Uri>?>() {
        private var position = 0
        override fun createIntent(context: Context, input: Pair<Int, CropImageActivityInput>): Intent {
            position = input.first
            return baseContract.createIntent(context, input.second)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Uri>? {
            val parsedResult = baseContract.parseResult(resultCode, intent)
            // A null base result gives null, which the launcher callback ignores.
            parsedResult ?: return null
            return position to parsedResult
        }
    }

    /**
     * Pairs select-media output with the stored position, the same way the crop contract does.
     */
    class SelectMediaActivityResultContract(
        private val baseContract: ActivityResultContract<SelectMediaActivityInput, SelectMediaActivityOutput?>
    ) : ActivityResultContract<Pair<Int, SelectMediaActivityInput>, Pair<Int, SelectMediaActivityOutput>?>() {
        private var position = 0
        override fun createIntent(context: Context, input: Pair<Int, SelectMediaActivityInput>): Intent {
            position = input.first
            return baseContract.createIntent(context, input.second)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, SelectMediaActivityOutput>? {
            val parsedResult = baseContract.parseResult(resultCode, intent)
            parsedResult ?: return null
            return position to parsedResult
        }
    }
}
