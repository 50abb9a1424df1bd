/*
 * Holds the launch arguments for the send-feedback screen: a recipe's id and name, an optional
 * author, up to three optional image URIs, an optional promotion type and base album id, and a
 * required referrer.
 */
package com.torvera.android.activities.ui.navigation.result.contract

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackLogReferrer

data class SendFeedbackActivityInput(
    val recipeId: RecipeId,
    val recipeName: String,
    val recipeAuthorName: String?,
    val imageUri1: String? = null,
    val imageUri2: String? = null,
    val imageUri3: String? = null,
    val promotionType: String? = null,
    val baseAlbumId: Long? = null,
    val referrer: SendFeedbackLogReferrer
)
