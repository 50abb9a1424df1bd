/*
 * Converts between a JSON object with the keys display_tsukurepo2s_count, id, name and
 * tsukurepo2s_count and a TrendContents.Hashtag, in both directions. fromJson collects each key
 * into a nullable local while it walks the object and builds the Hashtag only after endObject, so
 * the key order in the input does not matter. toJson writes the four keys back in one fixed order.
 * All four properties are required, so a JSON null or an absent key ends the read with an
 * exception.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TrendContents_HashtagJsonAdapter(moshi: Moshi) : JsonAdapter<TrendContents.Hashtag>() {

    /**
     * Indexes here must match the when branches in fromJson: display_tsukurepo2s_count is 0, id 1,
     * name 2, tsukurepo2s_count 3. Reordering or inserting a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "display_tsukurepo2s_count",
        "id",
        "name",
        "tsukurepo2s_count"
    )

    /**
     * One String adapter serves both displayTsukurepo2sCount and name, even though the label
     * passed here names only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "displayTsukurepo2sCount"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "tsukurepo2sCount"
    )

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.Hashtag)"

    /**
     * A key that repeats in the input overwrites its earlier value, because each branch simply
     * reassigns its local. Example: {"id":5,"name":"a","extra":[1]} sets id and name and skips
     * extra. It then fails at construction because display_tsukurepo2s_count never appeared.
     */
    override fun fromJson(reader: JsonReader): TrendContents.Hashtag {
        var displayTsukurepo2sCount: String? = null
        var id: Long? = null
        var name: String? = null
        var tsukurepo2sCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 for a name not listed. In
            // the -1 case the name is still unread, so it must be skipped before its value.
            when (reader.selectName(options)) {
                0 -> displayTsukurepo2sCount = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "displayTsukurepo2sCount",
                        "display_tsukurepo2s_count",
                        reader
                    )

                1 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "id", reader
                )

                2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name", "name", reader
                )

                3 -> tsukurepo2sCount = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "tsukurepo2sCount",
                        "tsukurepo2s_count",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The absence checks run in argument order, so when several keys are missing the exception
        // names display_tsukurepo2s_count first.
        return TrendContents.Hashtag(
            displayTsukurepo2sCount = displayTsukurepo2sCount ?: throw missingProperty(
                "displayTsukurepo2sCount",
                "display_tsukurepo2s_count",
                reader
            ),
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            tsukurepo2sCount = tsukurepo2sCount ?: throw missingProperty(
                "tsukurepo2sCount",
                "tsukurepo2s_count",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: TrendContents.Hashtag?) {
        if (value == null) {
            // A null Hashtag is rejected here rather than written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_tsukurepo2s_count")
        stringAdapter.toJson(writer, value.displayTsukurepo2sCount)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tsukurepo2s_count")
        intAdapter.toJson(writer, value.tsukurepo2sCount)
        writer.endObject()
    }
}
