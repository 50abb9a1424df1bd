package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.n_2
import com.squareup.moshi.t_2

import sj.y_2

/**
 * Stats body: three required integer counts.
 */
class NoseruTabContents_NoseruTabContent_TsukurepoStats_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<NoseruTabContents.NoseruTabContent.TsukurepoStats.Body>() {

    /**
     * The order here sets the cases: "total_pv" is 0, "post_count" is 1 and "bookmark_total_count"
     * is 2. Keep it matched with the when cases.
     */
    private val options: n_2.b_2 = n_2.b_2.a("total_pv", "post_count", "bookmark_total_count")

    /**
     * This single Int adapter reads and writes all three counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.c(Int::class.javaPrimitiveType!!, y_2.a, "totalPV")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.TsukurepoStats.Body)")
    }

    override fun fromJson(reader: n_2): NoseruTabContents.NoseruTabContent.TsukurepoStats.Body {
        reader.b()
        var totalPV: Int? = null
        var postCount: Int? = null
        var bookmarkTotalCount: Int? = null
        while (reader.hasNext()) {
            when (reader.O(options)) {
                -1 -> {
                    reader.S()
                    reader.skipValue()
                }
                0 -> {
                    // No range check is made, so zero or negative counts pass through unchanged.
                    // For example, {"total_pv":0,"post_count":0,"bookmark_total_count":0} yields
                    // Body(0, 0, 0).
                    totalPV = intAdapter.fromJson(reader) ?: throw ci.a_2.n("totalPV", "total_pv", reader)
                }
                1 -> {
                    postCount = intAdapter.fromJson(reader) ?: throw ci.a_2.n("postCount", "post_count", reader)
                }
                2 -> {
                    bookmarkTotalCount = intAdapter.fromJson(reader) ?: throw ci.a_2.n("bookmarkTotalCount", "bookmark_total_count", reader)
                }
            }
        }
        reader.j()
        // Missing counts are reported in the order totalPV, postCount, bookmarkTotalCount. An
        // object lacking only bookmark_total_count fails at the last check.
        if (totalPV == null) {
            throw ci.a_2.h("totalPV", "total_pv", reader)
        }
        if (postCount == null) {
            throw ci.a_2.h("postCount", "post_count", reader)
        }
        if (bookmarkTotalCount == null) {
            throw ci.a_2.h("bookmarkTotalCount", "bookmark_total_count", reader)
        }
        return NoseruTabContents.NoseruTabContent.TsukurepoStats.Body(totalPV = totalPV, postCount = postCount, bookmarkTotalCount = bookmarkTotalCount)
    }

    override fun toJson(writer: t_2, value: NoseruTabContents.NoseruTabContent.TsukurepoStats.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // Keys are written in the same order and with the same names as options, so output read
        // back by fromJson gives equal values.
        writer.D("total_pv")
        intAdapter.toJson(writer, value.totalPV)
        writer.D("post_count")
        intAdapter.toJson(writer, value.postCount)
        writer.D("bookmark_total_count")
        intAdapter.toJson(writer, value.bookmarkTotalCount)
        writer.t()
    }
}
