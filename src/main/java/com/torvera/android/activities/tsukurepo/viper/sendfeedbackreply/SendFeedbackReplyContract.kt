/*
 * Defines the reply screen's parts: a view model that validates and submits text, an interactor
 * that sends it, and routing that closes the screen with or without a sent reply.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.ui.navigation.entity.Feedback

interface SendFeedbackReplyContract {
    interface ViewModel {
        val feedback: Feedback
        fun validateReply(reply: String): ReplyValidationResult
        suspend fun submitReply(reply: String): Result<Int>
    }

    sealed interface ReplyValidationResult {
        object Valid : ReplyValidationResult
        sealed interface Invalid : ReplyValidationResult
        /**
         * Lists the surrogate pairs found in the text, so the UI can show which characters are
         * rejected.
         */
        data class SurrogatePairsFound(val surrogatePairs: List<String>) : Invalid
    }

    interface Interactor {
        suspend fun sendReply(id: TsukurepoId, reply: String): Result<Int>
    }

    interface Routing {
        fun finish()
        fun finishWithSentReply(id: TsukurepoId, reply: String)
    }
}
