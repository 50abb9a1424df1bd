/*
 * Converts a hashtag entry between JSON and the Hashtag model, and both a numeric "id" and a
 * string "name" are required. Reading walks the object's keys once and matches each against the
 * options table. Recognised values go into locals, other keys are skipped, and the model is built
 * only after the closing brace. Writing emits both keys in a fixed order through the same two
 * delegate adapters.
 */
package com.torvera.android.activities.datasource.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TsukurepoDetailContainer_TsukurepoDetailsV2Container_TsukurepoV2_HashtagJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag>() {
    /**
     * The index of each name is what selectName returns, so this order must match the when
     * branches in fromJson: 0 is "id" and 1 is "name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(94) {
        append("GeneratedJsonAdapter(")
        append("TsukurepoDetailContainer.TsukurepoDetailsV2Container." +
                "TsukurepoV2.Hashtag")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws unexpectedNull at once. A repeated key
                // overwrites the earlier value, so the last one wins.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty, so an empty
        // object {} fails on "id" first.
        return TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
