/*
 * Reads and writes a recipe object with the keys id, name and media, where id and name are
 * required and media may be null or missing. Parsing gathers values in locals and validates them
 * after the closing brace. The media object is delegated to the Moshi adapter for Media.
 */
package com.torvera.android.activities.datasource.kitchenreporttopic

import com.torvera.android.activities.datasource.kitchenreporttopic.KitchenReportTopic.Recipe
import com.torvera.android.activities.datasource.kitchenreporttopic.KitchenReportTopic.Recipe.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenReportTopic_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe>() {
    /**
     * The order here fixes the branch numbers 0 to 2 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "media")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java,
            emptySet(), "media")

    override fun toString(): String = "GeneratedJsonAdapter(" + "KitchenReportTopic.Recipe" + ")"

    /**
     * @throws IOException
     */
    override fun fromJson(reader: JsonReader): Recipe {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var media: Media? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for id or name throws unexpectedNull immediately, while a
                    // missing key throws missingProperty when the Recipe is constructed below.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                // Media left out and media given as null both end up as a null property.
                2 -> media = nullableMediaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"id":5,"name":"Soup","extra":1} yields Recipe(5, "Soup", null), because the
        // extra key is skipped.
        return Recipe(id ?: throw Util.missingProperty("id", "id", reader), name ?: throw Util.missingProperty("name", "name",
                reader), media)
    }

    /**
     * @throws IOException
     */
    override fun toJson(writer: JsonWriter, value_: Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always uses the order id, name, media.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }
}
