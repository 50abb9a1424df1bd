/*
 * Describes a recipe update whose fields are all nullable and default to null, so an instance can
 * carry any subset of them for Moshi to serialize. Nested types cover the image, each ingredient
 * and the service data block. The image change is a sealed choice between a new file and a
 * removal, and it has its own adapter that only ever writes a null value.
 */
package com.torvera.android.activities.datasource.recipes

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
    @Json(name = "image") val image: ImageUpdatePayload? = null,
    @Json(name = "serving") val serving: String? = null,
    @Json(name = "ingredients") val ingredients: List<Ingredient>? = null,
    @Json(name = "service_data") val serviceData: ServiceData? = null,
    @Json(name = "shared") val shared: Boolean? = null,
    @Json(name = "published") val published: Boolean? = null,
    @Json(name = "guide_status_update") val guideStatusUpdate: Int? = null
) {
    /**
     * An image change is either an Update holding a local file or the single Delete object; a null
     * image field means neither.
     */
    sealed class ImageUpdatePayload {
        data class Update(val file: File) : ImageUpdatePayload()

        object Delete : ImageUpdatePayload()

        /**
         * It is typed as JsonAdapter<Any>, so toJson casts its argument and throws
         * ClassCastException for anything other than an ImageUpdatePayload or null; reading is
         * always rejected.
         */
        class JsonAdapter : com.squareup.moshi.JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any {
                throw IllegalStateException("De-serialization is not supported")
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                val payload = value as ImageUpdatePayload?
                if (payload is Delete) {
                    // Delete is written as an explicit null even when the writer skips nulls
                    val serializeNulls = writer.serializeNulls
                    writer.serializeNulls = true
                    writer.nullValue()
                    // Restores the caller's setting so that fields written after this one keep the
                    // writer's own null handling.
                    writer.serializeNulls = serializeNulls
                } else {
                    writer.nullValue()
                }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Ingredient(
        @Json(name = "position") val position: Int? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "quantity") val quantity: String? = null
    )

    /**
     * The two strings end up nested two levels down, as in {"service_data": {"torvera.com":
     * {"tips": ..., "user_history": ...}}}.
     */
    @JsonClass(generateAdapter = true)
    data class ServiceData(
        @Json(name = "torvera.com") val torveraCom: TorveraCom? = null
    ) {
        /**
         * Wraps tips and user history in TorveraCom, the object under the "torvera.com" key.
         */
        constructor(tips: String? = null, userHistory: String? = null) : this(TorveraCom(tips, userHistory))

        @JsonClass(generateAdapter = true)
        data class TorveraCom(
            @Json(name = "tips") val tips: String? = null,
            @Json(name = "user_history") val userHistory: String? = null
        )
    }
}
