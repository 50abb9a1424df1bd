package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.n_2
import com.squareup.moshi.t_2

import sj.y_2

/**
 * Reads and writes a section header entry. body, layout_type and content_id are all required, and
 * keys not listed in options are skipped.
 */
class NoseruTabContents_NoseruTabContent_SectionHeaderWithIconJsonAdapter(moshi: Moshi) : JsonAdapter<NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon>() {

    /**
     * The order here sets the case numbers in fromJson: "body" is 0, "layout_type" is 1 and
     * "content_id" is 2. Reordering this list without the when cases sends values to the wrong
     * field.
     */
    private val options: n_2.b_2 = n_2.b_2.a("body", "layout_type", "content_id")

    private val bodyAdapter: JsonAdapter<NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body> = moshi.c(NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body::class.java, y_2.a, "body")

    /**
     * One String adapter serves both layoutType and contentId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, y_2.a, "layoutType")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon)")
    }

    override fun fromJson(reader: n_2): NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon {
        reader.b()
        var body: NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon.Body? = null
        var layoutType: String? = null
        var contentId: String? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. -1 means no
            // listed name matched.
            when (reader.O(options)) {
                -1 -> {
                    reader.S()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, naming both the Kotlin and the JSON
                    // field, instead of falling through to the missing-field checks.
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
        // Missing keys are checked in the order body, layoutType, contentId, so an empty object
        // fails on body.
        if (body == null) {
            throw ci.a_2.h("body", "body", reader)
        }
        if (layoutType == null) {
            throw ci.a_2.h("layoutType", "layout_type", reader)
        }
        if (contentId == null) {
            throw ci.a_2.h("contentId", "content_id", reader)
        }
        return NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon(body = body, layoutType = layoutType, contentId = contentId)
    }

    override fun toJson(writer: t_2, value: NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon?) {
        // A null entry cannot be written; wrap the adapter with nullSafe() for that.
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
