/*
 * Defines a user record with an optional kitchen, and that kitchen's stats, as Moshi-mapped data
 * classes, binding each property to a snake_case JSON key through @Json. Because generateAdapter
 * is set, Moshi looks up TorveraUserJsonAdapter, TorveraUser_KitchenJsonAdapter and
 * TorveraUser_Kitchen_StatsJsonAdapter by name, so renaming a class means renaming its adapter
 * too.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property has a default value, so incoming JSON must carry id, premium_status,
 * communication_means and is_sponsored_kitchen, while the nullable properties are left null when
 * their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class TorveraUser(
    @Json(name = "id")
    val id: UserId,
    @Json(name = "name")
    val name: String?,
    @Json(name = "tofu_image_params")
    val tofuImageParams: TofuImageParams?,
    @Json(name = "premium_status")
    val premiumStatus: Boolean,
    @Json(name = "communication_means")
    val communicationMeans: List<String>,
    @Json(name = "role")
    val role: String?,
    @Json(name = "kitchen")
    val kitchen: Kitchen?,
    @Json(name = "is_sponsored_kitchen")
    val sponsoredKitchen: Boolean,
) {
    @JsonClass(generateAdapter = true)
    data class Kitchen(
        @Json(name = "id")
        val id: KitchenId,
        @Json(name = "self_description")
        val selfDescription: String?,
        @Json(name = "stats")
        val stats: Stats,
        @Json(name = "tofu_image_params")
        val tofuImageParams: TofuImageParams?,
    ) {
        @JsonClass(generateAdapter = true)
        data class Stats(
            @Json(name = "recipe_count")
            val recipeCount: Int,
            @Json(name = "feedback_count")
            val feedbackCount: Int,
        )
    }
}
