/*
 * Converts SearchWord.DeliciousWay to and from a JSON object holding one required integer, count.
 * fromJson skips any other names and fails when count is null or missing; toJson rejects a null
 * DeliciousWay and writes only count.
 */
package com.torvera.android.activities.datastore.searchwords

import com.torvera.android.activities.datastore.searchwords.SearchWord.DeliciousWay

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchWord_DeliciousWayJsonAdapter(moshi: Moshi) : JsonAdapter<DeliciousWay>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "count")

    override fun fromJson(reader: JsonReader): DeliciousWay {
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null count throws here; an absent count throws when the object
                // is built below.
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"count":3,"x":1} yields DeliciousWay(3), while {} throws a missing-property
        // error.
        return DeliciousWay(count = count ?: throw Util.missingProperty("count", "count", reader))
    }

    override fun toJson(writer: JsonWriter, value_: DeliciousWay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchWord.DeliciousWay)"
}
