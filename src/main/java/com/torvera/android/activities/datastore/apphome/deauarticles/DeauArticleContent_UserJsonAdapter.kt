/*
 * Converts DeauArticleContent.User to and from a JSON object with Moshi's streaming reader and
 * writer. Each key in options maps to a numbered branch in fromJson. Values are read and written
 * by delegate adapters, which are fetched from the Moshi instance once, when this adapter is
 * built. Nested image objects go to whatever ImageData adapter Moshi supplies. On read, id, name
 * and image must be present and non-null, while alternative_image may be absent or null.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.ImageData
import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class DeauArticleContent_UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {

    /**
     * The position of each key is its branch number in fromJson, so adding, removing or reordering
     * an entry means renumbering those branches. alternative_image is the JSON spelling of the
     * alternativeImage property.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "image",
        "alternative_image"
    )

    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val imageDataAdapter = moshi.adapter<ImageData>(ImageData::class.java, emptySet(), "image")

    private val nullableImageDataAdapter = moshi.adapter<ImageData?>(ImageData::class.java, emptySet(), "alternativeImage")

    /**
     * The capacity 45 is the exact result length: a 21-character prefix, the 23-character type
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("DeauArticleContent.User").append(')') }

    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var image: ImageData? = null
        var alternativeImage: ImageData? = null
        while (reader.hasNext()) {
            // selectName returns the matching option's index. For an unknown key it returns -1
            // without consuming the name, which is why skipName must run before skipValue. A key
            // that appears twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> image = imageDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                // There is no null check here, so an explicit JSON null and an absent key both
                // leave alternativeImage null.
                3 -> alternativeImage = nullableImageDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null was absent from the object. For example,
        // {"id":1,"name":"a"} fails on image with an error naming the reader path.
        return User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            alternativeImage = alternativeImage,
        )
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        // Callers that may write a null User must wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
