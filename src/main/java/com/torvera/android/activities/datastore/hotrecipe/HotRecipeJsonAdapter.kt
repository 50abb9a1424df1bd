/*
 * Converts HotRecipe to and from JSON with Moshi, handing each property to a sub-adapter obtained
 * from the given Moshi instance. Reading walks the object's keys once and matches each key by
 * index against a fixed option list. The recipe is built only after the object ends, so the order
 * of keys in the input does not matter. Writing emits all five keys in a fixed order and passes
 * each value, null or not, to its adapter.
 */
package com.torvera.android.activities.datastore.hotrecipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HotRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<HotRecipe>() {
    /**
     * The index of each name here is the case number used in fromJson, so reordering this list
     * would break the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
            "user", "media")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    /**
     * The JSON key is "user" but the property is author, and the last argument only names the
     * property in error reports.
     */
    private val authorAdapter: JsonAdapter<HotRecipe.Author> = moshi.adapter(HotRecipe.Author::class.java,
            emptySet(), "author")

    private val nullableMediaAdapter: JsonAdapter<HotRecipe.Media?> = moshi.adapter(HotRecipe.Media::class.java,
            emptySet(), "media")

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(HotRecipe)") }

    override fun fromJson(reader: JsonReader): HotRecipe {
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var author: HotRecipe.Author? = null
        var media: HotRecipe.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once through unexpectedNull, before the
                // missing-property checks below run.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // An explicit null and an absent key both leave description null.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "user", reader)
                4 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values still unset throw missingProperty here, checked in order: an object
        // holding only "name" and "user" fails on id.
        return HotRecipe(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ,
                author = author ?: throw Util.missingProperty("author", "user", reader),
                media = media 
        )
    }

    override fun toJson(writer: JsonWriter, value: HotRecipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        // The value is written under "user", matching the key read in fromJson, so the output
        // reads back into the same recipe.
        writer.name("user")
        authorAdapter.toJson(writer, value.author)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }
}
