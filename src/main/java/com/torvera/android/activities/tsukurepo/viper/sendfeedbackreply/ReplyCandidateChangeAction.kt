/*
 * Writes each edited text into the shared reply state that the submit and close actions later
 * read.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import androidx.compose.runtime.MutableState

internal class ReplyCandidateChangeAction(
    private val replyCandidate: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        replyCandidate.value = it
    }
}
