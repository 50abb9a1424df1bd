/*
 * Describes one step update for Moshi, where recipe id, memo and image default to null and only
 * position is required. The image is a sealed choice between uploading a file and deleting the
 * current image. The nested adapter writes both choices as JSON null. For Delete it briefly turns
 * on null serialization, so the null is written even when the writer would otherwise drop the
 * field.
 */
package com.torvera.android.activities.datasource.steps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonClass
import java.io.File

@JsonClass(generateAdapter = true)
data class StepUpdatePayload(
    @Json(name = "recipe_id") val recipeId: Long? = null,
    @Json(name = "position") val position: Int,
    @Json(name = "memo") val memo: String? = null,
    @Json(name = "image") val image: ImageUpdatePayload? = null
) {
    sealed class ImageUpdatePayload {
        data class Update(val file: File) : ImageUpdatePayload()
        object Delete : ImageUpdatePayload()

        class JsonAdapter : com.squareup.moshi.JsonAdapter<ImageUpdatePayload>() {
            override fun fromJson(reader: JsonReader): ImageUpdatePayload? {
                // Reading is refused outright, so this adapter can only write.
                throw IllegalStateException("De-serialization is not supported")
            }

            override fun toJson(writer: JsonWriter, value: ImageUpdatePayload?) {
                if (value is ImageUpdatePayload.Delete) {
                    // Force an explicit null so that the deletion is sent
                    val serializeNulls = writer.serializeNulls
                    writer.serializeNulls = true
                    writer.nullValue()
                    writer.serializeNulls = serializeNulls
                } else {
                    // Update also becomes null here, because its file is sent only by the form
                    // body built in PantryStepsDataSource.
                    writer.nullValue()
                }
            }
        }
    }
}
