/*
 * Parcelable result pairing a tsukurepo id with the reply text; the parcelize plugin generates its
 * parcel code.
 */
package com.torvera.android.activities.ui.navigation.entity

import android.os.Parcelable
import com.torvera.android.activities.models.TsukurepoId
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendFeedbackReplyOutput(
    val tsukurepoId: TsukurepoId,
    val reply: String,
) : Parcelable
