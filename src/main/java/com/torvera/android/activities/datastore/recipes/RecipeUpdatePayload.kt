/*
 * Describes a partial recipe update as a JSON object for Moshi, in which every property is
 * optional and defaults to null. Nested types cover service data grouped under the "torvera.com"
 * key, positioned ingredients, and an image change that is either a deletion or a new file. The
 * image type carries its own write-only adapter, so a deletion is sent as an explicit JSON null
 * while other image values follow the writer's normal null handling.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.File

@JsonClass(generateAdapter = true)
data class RecipeUpdatePayload(
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "auto_naming") val autoNaming: Boolean? = null,
    // custom adapter used to distinguish unsetting image from payload without image
    @Json(name = "image") val image: ImageUpdatePayload? = null,
    @Json(name = "serving") val serving: String? = null,
    @Json(name = "ingredients") val ingredients: List<Ingredient>? = null,
    @Json(name = "service_data") val serviceData: ServiceData? = null,
    @Json(name = "shared") val shared: Boolean? = null,
    @Json(name = "published") val published: Boolean? = null,
    @Json(name = "guide_status_update") val guideStatusUpdate: Int? = null,
    @Json(name = "draft") val draft: Boolean? = null
) {

    @JsonClass(generateAdapter = true)
    data class ServiceData(
        @Json(name = "torvera.com") val torveraCom: TorveraCom? = null
    ) {
        /**
         * Nests tips and user history under the "torvera.com" key.
         */
        constructor(tips: String? = null, userHistory: String? = null) : this(
            TorveraCom(
                tips = tips,
                userHistory = userHistory
            )
        )

        @JsonClass(generateAdapter = true)
        data class TorveraCom(
            @Json(name = "tips") val tips: String? = null,
            @Json(name = "user_history") val userHistory: String? = null
        )
    }

    @JsonClass(generateAdapter = true)
    data class Ingredient(
        @Json(name = "position") val position: Int? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "quantity") val quantity: String? = null
    )

    /**
     * Delete and Update are the only two cases, and a null image property takes the same path as
     * Update in the adapter below.
     */
    sealed class ImageUpdatePayload {
        object Delete : ImageUpdatePayload()
        data class Update(val file: File) : ImageUpdatePayload()

        class JsonAdapter : com.squareup.moshi.JsonAdapter<ImageUpdatePayload>() {
            /**
             * Reading throws IllegalStateException through error(), so this type can only be
             * written, never parsed.
             */
            override fun fromJson(reader: JsonReader) = error("De-serialization is not supported")
            override fun toJson(writer: JsonWriter, value: ImageUpdatePayload?) {
                // For Delete, serializeNulls is switched on only for this nullValue call and then
                // restored, so the pending name is written as "image": null even when the writer
                // would otherwise drop null members.
                if (value is Delete) writer.run {
                    val serializeNulls = this.serializeNulls
                    this.serializeNulls = true
                    nullValue()
                    this.serializeNulls = serializeNulls
                } else {
                    // Update and a null value both land here; with serializeNulls off, Moshi's
                    // writer drops the pending "image" name along with the null, so the key is
                    // absent from the output.
                    writer.nullValue()
                }
            }
        }
    }
}
