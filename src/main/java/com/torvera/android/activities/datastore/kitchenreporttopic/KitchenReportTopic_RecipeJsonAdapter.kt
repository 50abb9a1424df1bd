/*
 * Reads and writes the recipe nested in a kitchen report topic with the same scan-then-build
 * pattern. Keys may arrive in any order. id and name must be present and non-null, while media may
 * be missing or null. Media parsing is handed to the adapter Moshi supplies for Media.
 */
package com.torvera.android.activities.datastore.kitchenreporttopic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class KitchenReportTopic_RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenReportTopic.Recipe>() {

    /**
     * Positions 0 to 2 here are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "media")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name")

    private val nullableMediaAdapter: JsonAdapter<KitchenReportTopic.Recipe.Media?> =
        moshi.adapter(KitchenReportTopic.Recipe.Media::class.java, emptySet(), "media")

    /**
     * 47 is the exact length: 21 prefix characters, 25 for KitchenReportTopic.Recipe and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("KitchenReportTopic.Recipe").append(')')
    }

    override fun fromJson(reader: JsonReader): KitchenReportTopic.Recipe {
        var id: Long? = null
        var name: String? = null
        var media: KitchenReportTopic.Recipe.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }

                1 -> {
                    // A recipe whose name is JSON null fails here, even though the enclosing topic
                    // allows the whole recipe to be null.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                }

                2 -> {
                    media = nullableMediaAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a recipe object containing only name throws missingProperty for id here.
        return KitchenReportTopic.Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            media = media
        )
    }

    /**
     * Writes id, name and media in that order; a null recipe must be filtered out beforehand or
     * handled by a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: KitchenReportTopic.Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
