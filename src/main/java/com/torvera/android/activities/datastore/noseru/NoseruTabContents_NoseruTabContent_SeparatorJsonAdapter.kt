package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.n_2
import com.squareup.moshi.t_2

import sj.y_2

/**
 * Separator entry. It uses the same envelope as the other tab contents: body, layout_type and
 * content_id, all required.
 */
class NoseruTabContents_NoseruTabContent_SeparatorJsonAdapter(moshi: Moshi) : JsonAdapter<NoseruTabContents.NoseruTabContent.Separator>() {

    /**
     * The case numbers in fromJson follow this order: "body" is 0, "layout_type" is 1 and
     * "content_id" is 2. Change the list and the cases together.
     */
    private val options: n_2.b_2 = n_2.b_2.a("body", "layout_type", "content_id")

    private val bodyAdapter: JsonAdapter<NoseruTabContents.NoseruTabContent.Separator.Body> = moshi.c(NoseruTabContents.NoseruTabContent.Separator.Body::class.java, y_2.a, "body")

    /**
     * Shared by layoutType and contentId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, y_2.a, "layoutType")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.Separator)")
    }

    override fun fromJson(reader: n_2): NoseruTabContents.NoseruTabContent.Separator {
        reader.b()
        var body: NoseruTabContents.NoseruTabContent.Separator.Body? = null
        var layoutType: String? = null
        var contentId: String? = null
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped. A duplicate key overwrites the earlier value.
            when (reader.O(options)) {
                -1 -> {
                    reader.S()
                    reader.skipValue()
                }
                0 -> {
                    body = bodyAdapter.fromJson(reader) ?: throw ci.a_2.n("body", "body", reader)
                }
                1 -> {
                    layoutType = stringAdapter.fromJson(reader) ?: throw ci.a_2.n("layoutType", "layout_type", reader)
                }
                2 -> {
                    // A JSON null for any field throws at once instead of being left for the
                    // missing-key checks.
                    contentId = stringAdapter.fromJson(reader) ?: throw ci.a_2.n("contentId", "content_id", reader)
                }
            }
        }
        reader.j()
        // Missing fields are reported in the order body, layoutType, contentId.
        if (body == null) {
            throw ci.a_2.h("body", "body", reader)
        }
        if (layoutType == null) {
            throw ci.a_2.h("layoutType", "layout_type", reader)
        }
        if (contentId == null) {
            throw ci.a_2.h("contentId", "content_id", reader)
        }
        return NoseruTabContents.NoseruTabContent.Separator(body = body, layoutType = layoutType, contentId = contentId)
    }

    override fun toJson(writer: t_2, value: NoseruTabContents.NoseruTabContent.Separator?) {
        // Writing null throws; nullable values need nullSafe().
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
