/*
 * Moshi model of one precautionary note, with a required non-null title, link and note.
 */
package com.torvera.android.activities.datasource.recipeprecautionarynotes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipePrecautionaryNote(
    @Json(name = "title")
    val title: String,
    @Json(name = "link")
    val link: String,
    @Json(name = "note")
    val note: String
)
