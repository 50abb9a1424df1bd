/*
 * A Parcelable result from the send-feedback screen, carrying the created TsukurepoId, its
 * version, whether it has a video item, and the recipe id. The thumbnail URI is private to the
 * class.
 */
package com.torvera.android.activities.ui.navigation.result.contract

import android.net.Uri
import android.os.Parcelable

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId

import kotlinx.parcelize.Parcelize

@Parcelize
data class SendFeedbackActivityOutput(
    val id: TsukurepoId,
    val version: Int,
    private val feedbackThumbnailUri: Uri,
    val hasVideoItem: Boolean,
    val recipeId: RecipeId
) : Parcelable
