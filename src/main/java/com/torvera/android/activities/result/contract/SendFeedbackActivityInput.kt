/*
 * Plain value holder for starting feedback: recipe id and names, up to three optional image Uri
 * strings, promotion type and album id.
 */
package com.torvera.android.activities.result.contract

data class SendFeedbackActivityInput(
    val recipeId: Long,
    val recipeName: String,
    val recipeAuthorName: String?,
    val imageUri1: String? = null,
    val imageUri2: String? = null,
    val imageUri3: String? = null,
    val promotionType: String? = null,
    val baseAlbumId: Long? = null
)
