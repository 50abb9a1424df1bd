/*
 * The base type for activity result contracts that take a SendFeedbackActivityInput and may yield
 * no SendFeedbackActivityOutput.
 */
package com.torvera.android.activities.ui.navigation.result.contract

import androidx.activity.result.contract.ActivityResultContract

abstract class SendFeedbackActivityResultContract : ActivityResultContract<SendFeedbackActivityInput, SendFeedbackActivityOutput?>()
