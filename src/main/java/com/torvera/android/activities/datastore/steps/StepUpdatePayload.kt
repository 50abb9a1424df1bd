/*
 * Describes the fields sent when creating or editing a step. The image field is a sealed choice
 * between a new file and a removal. Its nested adapter only writes; reading throws. Delete always
 * becomes an explicit JSON null. Any other value, including Update, is written as a null that
 * follows the writer's own null setting.
 */
package com.torvera.android.activities.datastore.steps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.File

@JsonClass(generateAdapter = true)
data class StepUpdatePayload(
    @Json(name = "recipe_id") val recipeId: Long? = null,
    @Json(name = "position") val position: Int,
    @Json(name = "memo") val memo: String? = null,
    @Json(name = "image") val image: ImageUpdatePayload? = null,
) {
    sealed class ImageUpdatePayload {
        class JsonAdapter : com.squareup.moshi.JsonAdapter<ImageUpdatePayload>() {
            override fun fromJson(reader: JsonReader): ImageUpdatePayload {
                throw IllegalStateException("De-serialization is not supported")
            }

            override fun toJson(writer: JsonWriter, value: ImageUpdatePayload?) {
                if (value is Delete) {
                    // Delete is written as an explicit null even when the writer skips nulls.
                    val serializeNulls = writer.serializeNulls
                    writer.serializeNulls = true
                    writer.nullValue()
                    // Restoring the previous setting keeps the other fields of the same object
                    // under the caller's null handling.
                    writer.serializeNulls = serializeNulls
                } else {
                    writer.nullValue()
                }
            }
        }

        /**
         * An Update makes the data store send a multipart form, so in practice it never goes
         * through the JSON path.
         */
        data class Update(val file: File) : ImageUpdatePayload()

        object Delete : ImageUpdatePayload()
    }
}
