/*
 * Reads and writes FeedUserDTO through Moshi, mapping its snake_case JSON keys to camelCase
 * properties. Adapters for each value type are looked up once when this adapter is built and are
 * shared across properties of the same type. fromJson gathers values into nullable locals in any
 * key order. It rejects explicit nulls for required fields on the spot and checks for absent
 * required fields after the object ends. toJson passes all eight keys to the writer in a fixed
 * order, including name and image when they are null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

public class FeedUserDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FeedUserDTO>() {
    /**
     * Indices 0 to 7 must stay aligned with the when branches in fromJson. Wire names are
     * snake_case, so "torvera_id" maps to torveraId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name",
            "image", "url", "torvera_id", "published_cooksnaps_count", "published_recipes_count")

    /**
     * One Int adapter serves id and both published counts, so changing it affects all three.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * Nullable counterpart of stringAdapter: JSON null passes through as Kotlin null instead of
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
            emptySet(), "image")

    /**
     * The Moshi instance passed in must be able to supply a URI adapter, since Moshi has none
     * built in; otherwise constructing this class fails.
     */
    private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "url")

    public override fun fromJson(reader: JsonReader): FeedUserDTO {
        var id: Int? = null
        var type: String? = null
        var name: String? = null
        var image: ImageDTO? = null
        var url: URI? = null
        var torveraId: String? = null
        var publishedCooksnapsCount: Int? = null
        var publishedRecipesCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                2 -> {
                    // There is no null check, so a JSON null and an absent key both leave name as
                    // null, and the result cannot tell them apart.
                    name = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // As with name, both a null value and an absent key yield a null image.
                    image = nullableImageDTOAdapter.fromJson(reader)
                }
                4 -> {
                    url = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                            "url", reader)
                }
                5 -> {
                    // Errors report both the Kotlin name and the JSON name, for example torveraId
                    // and "torvera_id".
                    torveraId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("torveraId",
                            "torvera_id", reader)
                }
                6 -> {
                    // The count gets no range check here, so any value the Int adapter accepts,
                    // including 0 or a negative number, is stored as is.
                    publishedCooksnapsCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("publishedCooksnapsCount",
                            "published_cooksnaps_count", reader)
                }
                7 -> {
                    publishedRecipesCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("publishedRecipesCount",
                            "published_recipes_count", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next key even
                    // when the unknown value is a nested object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // name and image are passed on without checks. Every other local must have been set, or
        // the missing-property error names the first absent one in argument order, for example
        // torveraId before the two counts.
        return FeedUserDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                name = name,
                image = image,
                url = url ?: throw Util.missingProperty("url", "url", reader),
                torveraId = torveraId ?: throw Util.missingProperty("torveraId",
                        "torvera_id", reader),
                publishedCooksnapsCount = publishedCooksnapsCount ?: throw Util.missingProperty("publishedCooksnapsCount",
                        "published_cooksnaps_count", reader),
                publishedRecipesCount = publishedRecipesCount ?: throw Util.missingProperty("publishedRecipesCount",
                        "published_recipes_count", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FeedUserDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        // The writer receives the name even when the value is null. Whether the pair appears in
        // the output depends on the writer's null-serialization setting.
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value_.image)
        writer.name("url")
        uriAdapter.toJson(writer, value_.url)
        writer.name("torvera_id")
        stringAdapter.toJson(writer, value_.torveraId)
        writer.name("published_cooksnaps_count")
        intAdapter.toJson(writer, value_.publishedCooksnapsCount)
        writer.name("published_recipes_count")
        intAdapter.toJson(writer, value_.publishedRecipesCount)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length: 21 prefix characters, 11 for FeedUserDTO and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FeedUserDTO").append(')')
    }
}
