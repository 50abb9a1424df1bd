package com.torvera.android.activities.result.contract

import c.a_2

/**
 * Fixes the a_2 type arguments to the feedback input and output types.
 */
abstract class SendFeedbackActivityResultContract :
    a_2<SendFeedbackActivityInput, SendFeedbackActivityOutput>()
