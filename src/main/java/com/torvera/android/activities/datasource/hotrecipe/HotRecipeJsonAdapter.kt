/*
 * Converts a hot-recipe JSON object to a HotRecipe and back. fromJson reads the object's keys in a
 * single pass and keeps each value in a local nullable variable. It hands the user and media
 * sub-objects to Author and Media adapters taken from the Moshi passed in. Required values are
 * checked only after endObject, so the order of keys in the input does not matter, while toJson
 * writes the same five keys in one fixed order.
 */
package com.torvera.android.activities.datasource.hotrecipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotRecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotRecipe>() {

    /**
     * selectName returns a position in this list, so the numbered when branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "description",
        "user",
        "media"
    )

    /**
     * Reads into a primitive long, so a fractional or out-of-range number makes the reader throw.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Same String lookup as stringAdapter; only the declared nullability differs, so the null
     * checks in fromJson decide what is allowed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description"
    )

    private val authorAdapter: JsonAdapter<HotRecipe.Author> = moshi.adapter(
        HotRecipe.Author::class.java,
        emptySet(),
        "author"
    )

    private val nullableMediaAdapter: JsonAdapter<HotRecipe.Media?> = moshi.adapter(
        HotRecipe.Media::class.java,
        emptySet(),
        "media"
    )

    override fun fromJson(reader: JsonReader): HotRecipe {
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var author: HotRecipe.Author? = null
        var media: HotRecipe.Media? = null

        reader.beginObject()
        // Repeated keys keep the last value, e.g. {"id":1,"id":2} yields id 2.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here at once; a missing key fails
                // later, after endObject.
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
                // A null value and an absent key both leave description null.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "author",
                    "user",
                    reader
                )
                4 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped along with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return HotRecipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
            author = author ?: throw Util.missingProperty("author", "user", reader),
            media = media
        )
    }

    override fun toJson(writer: JsonWriter, value: HotRecipe?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("user")
        authorAdapter.toJson(writer, value.author)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("HotRecipe")
        append(')')
    }
}
