/*
 * Wraps a single Feedback in a Parcelable generated by the parcelize plugin.
 */
package com.torvera.android.activities.ui.navigation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendFeedbackReplyInput(
    val feedback: Feedback,
) : Parcelable
