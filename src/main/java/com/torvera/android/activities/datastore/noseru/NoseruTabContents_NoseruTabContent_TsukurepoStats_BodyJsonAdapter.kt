/*
 * Reads and writes the statistics body of a TsukurepoStats item: three required integers,
 * total_pv, post_count and bookmark_total_count. One primitive Int adapter from Moshi parses all
 * three into nullable locals. The object is built only when each key has appeared with a non-null
 * number. Unknown keys are skipped. toJson writes the three counts in the same order as the
 * options list.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter


class NoseruTabContents_NoseruTabContent_TsukurepoStats_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<NoseruTabContents.NoseruTabContent.TsukurepoStats.Body>() {

    /**
     * Indexes 0, 1 and 2 map to totalPV, postCount and bookmarkTotalCount in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_pv", "post_count", "bookmark_total_count")

    /**
     * The single Int adapter is shared by all three fields. It rejects values that are not exactly
     * representable as an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "totalPV")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.TsukurepoStats.Body)")
    }

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.TsukurepoStats.Body {
        reader.beginObject()
        var totalPV: Int? = null
        var postCount: Int? = null
        var bookmarkTotalCount: Int? = null
        // For {"post_count":3,"total_pv":120,"bookmark_total_count":7}, the keys resolve to
        // indexes 1, 0 and 2, giving Body(totalPV=120, postCount=3, bookmarkTotalCount=7).
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalPV = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPV", "total_pv", reader)
                }
                1 -> {
                    postCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postCount", "post_count", reader)
                }
                2 -> {
                    bookmarkTotalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmarkTotalCount", "bookmark_total_count", reader)
                }
            }
        }
        reader.endObject()
        // For {"total_pv":120,"post_count":3}, the read passes these first two checks and fails on
        // bookmark_total_count.
        if (totalPV == null) {
            throw Util.missingProperty("totalPV", "total_pv", reader)
        }
        if (postCount == null) {
            throw Util.missingProperty("postCount", "post_count", reader)
        }
        if (bookmarkTotalCount == null) {
            throw Util.missingProperty("bookmarkTotalCount", "bookmark_total_count", reader)
        }
        return NoseruTabContents.NoseruTabContent.TsukurepoStats.Body(totalPV = totalPV, postCount = postCount, bookmarkTotalCount = bookmarkTotalCount)
    }

    override fun toJson(writer: JsonWriter, value: NoseruTabContents.NoseruTabContent.TsukurepoStats.Body?) {
        // Null is refused, so optional use requires wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every count is always written, even when it is 0.
        writer.beginObject()
        writer.name("total_pv")
        intAdapter.toJson(writer, value.totalPV)
        writer.name("post_count")
        intAdapter.toJson(writer, value.postCount)
        writer.name("bookmark_total_count")
        intAdapter.toJson(writer, value.bookmarkTotalCount)
        writer.endObject()
    }
}
