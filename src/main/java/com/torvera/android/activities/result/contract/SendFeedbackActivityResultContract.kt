package com.torvera.android.activities.result.contract

import androidx.activity.result.contract.ActivityResultContract

/**
 * Fixes the ActivityResultContract type arguments to the feedback input and output types.
 */
abstract class SendFeedbackActivityResultContract :
    ActivityResultContract<SendFeedbackActivityInput, SendFeedbackActivityOutput>()
