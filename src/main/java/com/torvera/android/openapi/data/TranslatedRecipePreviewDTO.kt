/*
 * Holds the short form of a translated recipe, which Moshi maps from snake_case JSON keys, with
 * target language code, id and type required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslatedRecipePreviewDTO(
    @Json(name = "type")
    val type: PreviewType,
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String?,
    @Json(name = "source_language_code")
    val sourceLanguageCode: String?,
    @Json(name = "target_language_code")
    val targetLanguageCode: String
) {
    /**
     * The Json annotation, not the private value field, sets the JSON text Moshi reads and writes
     * for this single constant.
     */
    enum class PreviewType(private val value: String) {
        @Json(name = "translated_recipe_preview")
        TRANSLATED_RECIPE_PREVIEW("translated_recipe_preview");
    }
}
