package com.torvera.android.activities.datastore.kaimonoproductcategorygroups

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A category group as the grid of the kaimono top shows it: its id, its name and the thumbnail of
 * its first category.
 */
@JsonClass(generateAdapter = true)
data class SummaryProductCategoryGroup(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "product_categories") val productCategories: List<ProductCategory>,
) {
    @JsonClass(generateAdapter = true)
    data class ProductCategory(
        @Json(name = "media") val media: Media?,
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "thumbnail") val thumbnail: String?,
        )
    }
}
