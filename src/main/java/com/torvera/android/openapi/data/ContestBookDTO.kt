/*
 * Describes a contest book with a required id, name and image, tagged by a type field whose only
 * accepted value is "contest_book".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestBookDTO(
    @Json(name = "type")
    val type: ContestBookType,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "image")
    val image: ImageDTO,
) {

    enum class ContestBookType(private val value: String) {
        @Json(name = "contest_book")
        CONTEST_BOOK("contest_book");
    }
}
