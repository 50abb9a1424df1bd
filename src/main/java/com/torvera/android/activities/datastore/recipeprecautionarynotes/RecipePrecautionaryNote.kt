/*
 * A single precautionary note holding a title, a link and the note text, and each must be a
 * non-null string in the JSON.
 */
package com.torvera.android.activities.datastore.recipeprecautionarynotes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipePrecautionaryNote(
    @Json(name = "title") val title: String,
    @Json(name = "link") val link: String,
    @Json(name = "note") val note: String
)
