/*
 * Reads and writes a user JSON object with an id, a name, a required image and an optional
 * alternative image. fromJson gathers the values by key in a single pass and builds the User after
 * the object closes. toJson writes all four keys in a fixed order, and "alternative_image" uses
 * the snake-case key that options expects.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_UserJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticleContent.User>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "image", "alternative_image")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Both image fields use the same ImageData type; the two properties differ only in declared
     * nullability, which decides whether fromJson throws on a JSON null.
     */
    private val imageDataAdapter: JsonAdapter<DeauArticleContent.ImageData> =
        moshi.adapter(DeauArticleContent.ImageData::class.java, emptySet(), "image")

    private val nullableImageDataAdapter: JsonAdapter<DeauArticleContent.ImageData?> =
        moshi.adapter(DeauArticleContent.ImageData::class.java, emptySet(), "alternativeImage")

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.User)"

    override fun fromJson(reader: JsonReader): DeauArticleContent.User {
        var id: Long? = null
        var name: String? = null
        var image: DeauArticleContent.ImageData? = null
        var alternativeImage: DeauArticleContent.ImageData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The required keys id, name and image throw unexpectedNull on an explicit null;
                // "alternative_image" may be null or absent, and then it stays null.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                2 -> image = imageDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image",
                    "image",
                    reader
                )
                3 -> alternativeImage = nullableImageDataAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key costs a skipName plus a skipValue, which also consumes any
                    // nested object under that key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only here, after endObject; for example
        // {"id":3,"name":"A"} is read in full and then fails with missingProperty for image.
        return DeauArticleContent.User(id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            alternativeImage = alternativeImage)
    }

    override fun toJson(writer: JsonWriter, value: DeauArticleContent.User?) {
        // A null User cannot be written directly; the exception points callers to nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image")
        imageDataAdapter.toJson(writer, value.image)
        writer.name("alternative_image")
        nullableImageDataAdapter.toJson(writer, value.alternativeImage)
        writer.endObject()
    }
}
