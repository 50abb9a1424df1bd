/*
 * Holds one saved-recipe entry of a searched-recipes list, mapping each snake_case JSON key to a
 * property of YourSearchedRecipesItemDTO; only type, id and userId are non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter true, Moshi uses YourSearchedRecipesSavedDTOJsonAdapter instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)

data class YourSearchedRecipesSavedDTO (

    @Json(name = "type")
    override val type: YourSearchedRecipesItemTypeDTO,

    @Json(name = "id")
    override val id: kotlin.Int,

    @Json(name = "title")
    override val title: kotlin.String?,

    @Json(name = "user_id")
    override val userId: kotlin.Int,

    @Json(name = "image_vertical_offset")
    override val imageVerticalOffset: kotlin.Float?,

    @Json(name = "image_horizontal_offset")
    override val imageHorizontalOffset: kotlin.Float?,

    @Json(name = "image")
    override val image: ImageDTO?

):  YourSearchedRecipesItemDTO{

}
