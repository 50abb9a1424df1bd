/*
 * Describes an item that can be commented on, read from and written to JSON through Moshi: type,
 * id, model and user are required, heading and image are optional, and both string tags map to
 * fixed enum constants.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentableDTO(
    @Json(name = "type")
    val type: CommentableType,
    @Json(name = "id")
    val id: Int,
    @Json(name = "model")
    val model: CommentableModel,
    @Json(name = "heading")
    val heading: String?,
    @Json(name = "user")
    val user: UserThumbnailDTO,
    @Json(name = "image")
    val image: ImageDTO?,
) {

    enum class CommentableType(private val value: String) {
        @Json(name = "commentable")
        COMMENTABLE("commentable");
    }

    enum class CommentableModel(private val value: String) {
        @Json(name = "tip")
        TIP("tip"),

        @Json(name = "recipe")
        RECIPE("recipe"),

        @Json(name = "cooksnap")
        COOKSNAP("cooksnap")
    }
}
