/*
 * Holds one product category as the category endpoint returns it: id, name and products. All three
 * are required when decoding.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategories

import com.torvera.android.activities.datastore.kaimonoproducts.SummaryProduct
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailedProductCategory(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "products")
    val products: List<SummaryProduct>,
)
