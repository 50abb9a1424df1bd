/*
 * Serializable chat reply carrying one assistant message, plus an optional suggestion and recipe
 * id read from recipe_id.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public data class QuickRecipeCreatorChatV2DTO(
    val message: QuickRecipeCreatorChatV2MessageDTO,
    val suggestion: QuickRecipeCreatorChatV2SuggestionDTO?,
    @SerialName("recipe_id")
    val recipeId: Long?,
)
