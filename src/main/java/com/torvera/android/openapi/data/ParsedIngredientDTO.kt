/*
 * Models one parsed ingredient: a type tag, an optional name and quantity, and a required combined
 * quantity_and_name text.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParsedIngredientDTO(@Json(name = "type") val type: ParsedIngredientType,
                               @Json(name = "name") val name: String?,
                               @Json(name = "quantity") val quantity: String?,
                               @Json(name = "quantity_and_name") val quantityAndName: String) {

    enum class ParsedIngredientType(private val value: String) {
        @Json(name = "parsed_ingredient")
        PARSED_INGREDIENT("parsed_ingredient")
    }
}
