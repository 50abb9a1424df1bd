/*
 * Maps a Link object with two required strings, "text" and "search_keyword", to and from JSON
 * using Moshi. fromJson records each recognised name into a local and skips all others, then
 * rejects the object if either value is missing. toJson always emits both names in the same order
 * as the options table.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AppHomeContents_SeasonalFood_Body_LinkJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.SeasonalFood.Body.Link>() {
    /**
     * Index 0 is "text" and index 1 is "search_keyword". The when branches rely on these
     * positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "search_keyword")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): AppHomeContents.SeasonalFood.Body.Link {
        reader.beginObject()

        var text: String? = null
        var searchKeyword: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"text":null} throws unexpectedNull at once. A repeated "text" key keeps only
                // its last value.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> searchKeyword = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("searchKeyword", "search_keyword", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown members such as {"extra":[1,2]} are consumed whole, so extra server
                    // fields never break parsing.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Both locals are checked only after endObject, so a missing key is reported once the
        // whole object has been read.
        return AppHomeContents.SeasonalFood.Body.Link(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                searchKeyword = searchKeyword
                        ?: throw Util.missingProperty("searchKeyword", "search_keyword", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.SeasonalFood.Body.Link?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("search_keyword")
        stringAdapter.toJson(writer, value.searchKeyword)
        writer.endObject()
    }

    /**
     * The capacity of 60 is 21 prefix characters, 38 for the class path and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("AppHomeContents.SeasonalFood.Body.Link")
        append(')')
    }

}
