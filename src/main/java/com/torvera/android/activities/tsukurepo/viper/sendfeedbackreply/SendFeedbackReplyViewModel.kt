/*
 * Checks and sends replies to the feedback held in saved state. Checking splits the candidate into
 * user-perceived characters with ICU's character BreakIterator. It rejects the text if any
 * distinct character spans more than one UTF-16 code unit. Sending passes the feedback id and the
 * text to the interactor.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import android.icu.text.BreakIterator
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyContract.ReplyValidationResult
import com.torvera.android.activities.ui.navigation.entity.Feedback
import javax.inject.Inject

class SendFeedbackReplyViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val interactor: SendFeedbackReplyContract.Interactor,
) : ViewModel(), SendFeedbackReplyContract.ViewModel {

    /**
     * Read lazily from the "feedback" saved-state key, so a missing value throws only on first
     * access.
     */
    override val feedback by lazy { requireNotNull(savedStateHandle.get<Feedback>("feedback")) }

    /**
     * Example: "a😀a" splits into a, 😀, a, dedupes to {a, 😀}, then keeps only 😀, which has length
     * 2.
     */
    private fun extractSurrogatePairs(candidateText: String) =
        extractVisuallyDependentCharacters(candidateText).toSet().filter { visuallyDependentCharacter -> visuallyDependentCharacter.length > 1 }

    @Suppress("SwallowedException")
    private fun extractVisuallyDependentCharacters(candidateText: String): List<String> {
        val visuallyDependentCharacters = mutableListOf<String>()
        val boundary = BreakIterator.getCharacterInstance()
        boundary.setText(candidateText)
        var start = boundary.first()
        var end = boundary.next()
        // Each pair of boundaries bounds one character. For empty input, next() returns DONE at
        // once, so the list stays empty.
        while (end != BreakIterator.DONE) {
            val visuallyDependentCharacter = candidateText.substring(start, end)
            visuallyDependentCharacters.add(visuallyDependentCharacter)
            start = end
            end = boundary.next()
        }
        return visuallyDependentCharacters
    }

    override suspend fun submitReply(reply: String) = interactor.sendReply(feedback.id, reply)

    override fun validateReply(replyCandidate: String): ReplyValidationResult {
        val surrogatePairs = extractSurrogatePairs(replyCandidate)
        return if (surrogatePairs.isNotEmpty()) {
            ReplyValidationResult.SurrogatePairsFound(surrogatePairs = surrogatePairs)
        } else {
            ReplyValidationResult.Valid
        }
    }
}
