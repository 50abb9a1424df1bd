package com.torvera.android.activities.result.contract

import androidx.activity.result.contract.ActivityResultContract

/**
 * Fixes the a_2 type arguments to the feedback input and output types.
 */
abstract class SendFeedbackActivityResultContract :
    ActivityResultContract<SendFeedbackActivityInput, SendFeedbackActivityOutput>()
