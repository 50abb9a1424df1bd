/*
 * Converts the comment wrapper to and from a JSON object whose only known key is "comment", and
 * hands the nested body to the adapter Moshi supplies for TipCommentRequestBodyDTO. Reading keeps
 * the body in a local while it scans keys and builds the wrapper only after the object closes.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TipCommentRequestBodyWrapperDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TipCommentRequestBodyWrapperDTO>() {
    /**
     * selectName returns 0 for "comment" and -1 for any other key, and the branches below follow
     * that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment")

    private val tipCommentRequestBodyDTOAdapter: JsonAdapter<TipCommentRequestBodyDTO> =
        moshi.adapter(TipCommentRequestBodyDTO::class.java, emptySet(), "comment")

    override fun fromJson(reader: JsonReader): TipCommentRequestBodyWrapperDTO {
        var comment: TipCommentRequestBodyDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once; if "comment" appears twice, the later
                // value replaces the earlier one.
                0 -> comment = tipCommentRequestBodyDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("comment", "comment", reader)
                -1 -> {
                    // Any other key is discarded together with its value, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty, which is distinct from the unexpectedNull thrown
        // for an explicit null.
        return TipCommentRequestBodyWrapperDTO(
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TipCommentRequestBodyWrapperDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        tipCommentRequestBodyDTOAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("TipCommentRequestBodyWrapperDTO").append(')')
    }
}
