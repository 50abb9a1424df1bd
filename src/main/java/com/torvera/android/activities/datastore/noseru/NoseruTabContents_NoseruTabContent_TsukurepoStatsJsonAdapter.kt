package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.n_2
import com.squareup.moshi.t_2

import sj.y_2

/**
 * Tsukurepo stats entry, with the same three-field envelope as the other tab contents. Every field
 * is required.
 */
class NoseruTabContents_NoseruTabContent_TsukurepoStatsJsonAdapter(moshi: Moshi) : JsonAdapter<NoseruTabContents.NoseruTabContent.TsukurepoStats>() {

    /**
     * The order here fixes the case numbers: "body" is 0, "layout_type" is 1 and "content_id" is
     * 2. Reordering it alone would misroute values.
     */
    private val options: n_2.b_2 = n_2.b_2.a("body", "layout_type", "content_id")

    private val bodyAdapter: JsonAdapter<NoseruTabContents.NoseruTabContent.TsukurepoStats.Body> = moshi.c(NoseruTabContents.NoseruTabContent.TsukurepoStats.Body::class.java, y_2.a, "body")

    /**
     * Used for both layoutType and contentId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, y_2.a, "layoutType")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.TsukurepoStats)")
    }

    override fun fromJson(reader: n_2): NoseruTabContents.NoseruTabContent.TsukurepoStats {
        reader.b()
        var body: NoseruTabContents.NoseruTabContent.TsukurepoStats.Body? = null
        var layoutType: String? = null
        var contentId: String? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped. A repeated key keeps the last value seen.
            when (reader.O(options)) {
                -1 -> {
                    reader.S()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws immediately, with the Kotlin and JSON names.
                    body = bodyAdapter.fromJson(reader) ?: throw ci.a_2.n("body", "body", reader)
                }
                1 -> {
                    layoutType = stringAdapter.fromJson(reader) ?: throw ci.a_2.n("layoutType", "layout_type", reader)
                }
                2 -> {
                    contentId = stringAdapter.fromJson(reader) ?: throw ci.a_2.n("contentId", "content_id", reader)
                }
            }
        }
        reader.j()
        // Missing-field checks run in the order body, layoutType, contentId.
        if (body == null) {
            throw ci.a_2.h("body", "body", reader)
        }
        if (layoutType == null) {
            throw ci.a_2.h("layoutType", "layout_type", reader)
        }
        if (contentId == null) {
            throw ci.a_2.h("contentId", "content_id", reader)
        }
        return NoseruTabContents.NoseruTabContent.TsukurepoStats(body = body, layoutType = layoutType, contentId = contentId)
    }

    override fun toJson(writer: t_2, value: NoseruTabContents.NoseruTabContent.TsukurepoStats?) {
        // A null value cannot be written without nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.D("body")
        bodyAdapter.toJson(writer, value.body)
        writer.D("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.D("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.t()
    }
}
