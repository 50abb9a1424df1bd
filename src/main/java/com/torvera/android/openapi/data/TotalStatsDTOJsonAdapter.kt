/*
 * Reads and writes TotalStatsDTO as a JSON object with three integer keys, using one Int adapter
 * for every count. fromJson stores each count in a nullable local as its key is found, skips
 * unknown keys, and after endObject requires all three to be present. toJson writes the counts in
 * the same order as the options list.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TotalStatsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TotalStatsDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("views", "bookmarks", "prints")

    /**
     * One Int adapter serves all three fields because each is a plain Int with no qualifier
     * annotations. The "views" name passed here doesn't limit it to that field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "views"
    )

    override fun fromJson(reader: JsonReader): TotalStatsDTO {
        var views: Int? = null
        var bookmarks: Int? = null
        var prints: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any count throws unexpectedNull at once, and a value that isn't
                // a valid Int fails inside the Int adapter.
                0 -> {
                    views = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("views", "views",
                        reader)
                }
                1 -> {
                    bookmarks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmarks",
                        "bookmarks", reader)
                }
                2 -> {
                    prints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prints", "prints",
                        reader)
                }
                -1 -> {
                    // Unknown keys are consumed name first, then value, so extra fields in the
                    // object are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"views":3,"prints":1} throws missingProperty for bookmarks. With all three
        // present, the counts pass through unchanged.
        return TotalStatsDTO(views = views ?: throw Util.missingProperty("views", "views", reader),
            bookmarks = bookmarks ?: throw Util.missingProperty("bookmarks", "bookmarks", reader),
            prints = prints ?: throw Util.missingProperty("prints", "prints", reader))
    }

    override fun toJson(writer: JsonWriter, value_: TotalStatsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("views")
        // Counts are written as numbers in the order views, bookmarks, prints, which matches the
        // options list.
        intAdapter.toJson(writer, value_.views)
        writer.name("bookmarks")
        intAdapter.toJson(writer, value_.bookmarks)
        writer.name("prints")
        intAdapter.toJson(writer, value_.prints)
        writer.endObject()
    }

    /**
     * 35 is the label's exact length: 21 prefix characters, 13 for TotalStatsDTO and one
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TotalStatsDTO").append(')')
    }
}
