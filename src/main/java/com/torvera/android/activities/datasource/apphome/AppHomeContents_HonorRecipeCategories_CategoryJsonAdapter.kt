/*
 * Converts one category of a HonorRecipeCategories body between JSON and its Kotlin value. Each of
 * the four keys, "id", "link", "media" and "name", is read by an adapter from the given Moshi
 * instance. The id is read as a Long, media goes to the Media adapter, and one String adapter
 * reads both link and name. All four must appear with non-null values, and toJson writes them back
 * in the same order.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_HonorRecipeCategories_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.HonorRecipeCategories.Category>() {

    /**
     * selectName returns 0 for id, 1 for link, 2 for media and 3 for name. The when branches rely
     * on exactly these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "link", "media", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * The same adapter is used for link and name, so both must be JSON strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "link")

    private val mediaAdapter: JsonAdapter<AppHomeContents.Media> = moshi.adapter(AppHomeContents.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): AppHomeContents.HonorRecipeCategories.Category {
        reader.beginObject()
        // Nullable locals record which keys have been seen. The id is boxed as Long? so that "not
        // seen" can be told apart from any number.
        var id: Long? = null
        var link: String? = null
        var media: AppHomeContents.Media? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are dropped with their values and leave no trace in the result.
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        // A present key with a JSON null fails immediately, naming both the Kotlin
                        // property and the JSON key. A duplicate key keeps its last value.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    link = stringAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                }
                2 -> {
                    media = mediaAdapter.fromJson(reader)
                    if (media == null) {
                        throw Util.unexpectedNull("media", "media", reader)
                    }
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
            }
        }
        // After the closing brace, each key is checked in turn. For
        // {"id":1,"link":"a","name":"b"}, the check fails on media.
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (link == null) {
            throw Util.missingProperty("link", "link", reader)
        }
        if (media == null) {
            throw Util.missingProperty("media", "media", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        // By this point every local has been checked for null, so all four are passed to the
        // constructor as non-null values.
        return AppHomeContents.HonorRecipeCategories.Category(id, link, media, name)
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.HonorRecipeCategories.Category?) {
        // A null Category is rejected, so callers that may hold null must use nullSafe().
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("media")
        mediaAdapter.toJson(writer, value.media)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * 68 is exact: a 21-character prefix, a 46-character type name and a 1-character closing
     * parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(")
        append("AppHomeContents.HonorRecipeCategories.Category")
        append(')')
    }

}
