/*
 * Reads and writes CommentsResultDTO as a two-key JSON object. The comment list and the extra
 * block are handed to adapters that Moshi supplies once, at construction. Both keys are required,
 * so fromJson throws if either is null or absent; it skips any other key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("MemberVisibilityCanBePrivate", "unused")
class CommentsResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentsResultDTO>() {

    /**
     * Index 0 is "result" and 1 is "extra", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    /**
     * Types.newParameterizedType builds List<CommentDTO>, so Moshi returns a list adapter whose
     * elements go through CommentDTO's adapter. An empty JSON array gives an empty list, not a
     * missing property.
     */
    private val listOfCommentDTOAdapter: JsonAdapter<List<CommentDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CommentDTO::class.java),
            emptySet(), "result")

    private val cursorPaginationWithReactionsAndCommentCountsExtraDTOAdapter: JsonAdapter<CursorPaginationWithReactionsAndCommentCountsExtraDTO> =
            moshi.adapter(CursorPaginationWithReactionsAndCommentCountsExtraDTO::class.java,
            emptySet(), "extra")

    override fun fromJson(reader: JsonReader): CommentsResultDTO {
        var result: List<CommentDTO>? = null
        var extra: CursorPaginationWithReactionsAndCommentCountsExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = listOfCommentDTOAdapter.fromJson(reader) ?: throw unexpectedNull("result", "result", reader)
                1 -> extra = cursorPaginationWithReactionsAndCommentCountsExtraDTOAdapter.fromJson(reader) ?: throw unexpectedNull("extra", "extra", reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so it is skipped before its value,
                    // even when that value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentsResultDTO(
            result = result ?: throw missingProperty("result", "result", reader),
            extra = extra ?: throw missingProperty("extra", "extra", reader)
        )
    }

    /**
     * Passing null throws immediately; callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CommentsResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfCommentDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        cursorPaginationWithReactionsAndCommentCountsExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    /**
     * 39 = 21 for "GeneratedJsonAdapter(" + 17 for "CommentsResultDTO" + 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CommentsResultDTO").append(')')
    }
}
