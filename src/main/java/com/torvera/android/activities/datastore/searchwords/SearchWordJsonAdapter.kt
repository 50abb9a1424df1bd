/*
 * Converts SearchWord to and from JSON by hand, handing each field to an adapter taken from the
 * Moshi instance. fromJson reads the object name by name, keeps value and delicious_way, skips
 * unknown names, and fails when value is null or absent. toJson always writes both names,
 * including delicious_way when it is null.
 */
package com.torvera.android.activities.datastore.searchwords

import com.torvera.android.activities.datastore.searchwords.SearchWord.DeliciousWay

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchWordJsonAdapter(moshi: Moshi) : JsonAdapter<SearchWord>() {
    /**
     * Option order sets the selectName results below: 0 is value, 1 is delicious_way.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "delicious_way")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "value")

    private val nullableDeliciousWayAdapter: JsonAdapter<DeliciousWay?> =
        moshi.adapter<DeliciousWay?>(DeliciousWay::class.java, emptySet(), "deliciousWay")

    override fun fromJson(reader: JsonReader): SearchWord {
        var value: String? = null

        var deliciousWay: DeliciousWay? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value",
                    reader
                )

                1 -> deliciousWay = nullableDeliciousWayAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null or absent delicious_way leaves deliciousWay null, which the constructor accepts.
        return SearchWord(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            deliciousWay = deliciousWay
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchWord?) {
        // A null SearchWord is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("delicious_way")
        nullableDeliciousWayAdapter.toJson(writer, value_.deliciousWay)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchWord)"
}
