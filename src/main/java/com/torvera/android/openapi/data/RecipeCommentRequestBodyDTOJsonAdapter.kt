/*
 * Converts RecipeCommentRequestBodyDTO to and from a JSON object with "body", "label",
 * "share_to_feed" and "attachments", each through a Moshi sub-adapter resolved once in the
 * constructor. fromJson gathers the four values into nullable locals in any key order and skips
 * unknown keys. It constructs the DTO after the object ends and fails if any value is null or
 * missing. toJson writes all four keys in a fixed order and rejects a null DTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecipeCommentRequestBodyDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecipeCommentRequestBodyDTO>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("body", "label", "share_to_feed", "attachments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

    private val commentLabelDTOAdapter: JsonAdapter<CommentLabelDTO> =
        moshi.adapter(CommentLabelDTO::class.java, emptySet(), "label")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "shareToFeed")

    /**
     * The list's element type is erased at runtime. A parameterized
     * List<CommentAttachmentRequestBodyDTO> type is therefore built so Moshi supplies an adapter
     * that reads each element as that DTO.
     */
    private val listOfCommentAttachmentRequestBodyDTOAdapter: JsonAdapter<List<CommentAttachmentRequestBodyDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CommentAttachmentRequestBodyDTO::class.java,
            ),
            emptySet(),
            "attachments",
        )

    override fun fromJson(reader: JsonReader): RecipeCommentRequestBodyDTO {
        var body: String? = null
        var label: CommentLabelDTO? = null
        var shareToFeed: Boolean? = null
        var attachments: List<CommentAttachmentRequestBodyDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes follow the options list: 0 body, 1 label, 2 share_to_feed, 3
            // attachments.
            when (reader.selectName(options)) {
                0 -> {
                    body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
                }
                1 -> {
                    label =
                        commentLabelDTOAdapter.fromJson(reader) ?: throw unexpectedNull("label", "label", reader)
                }
                2 -> {
                    shareToFeed =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("shareToFeed", "share_to_feed", reader)
                }
                3 -> {
                    // An empty array [] yields an empty list and is accepted, while a JSON null
                    // throws here.
                    attachments =
                        listOfCommentAttachmentRequestBodyDTOAdapter.fromJson(reader)
                            ?: throw unexpectedNull("attachments", "attachments", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The null checks run in argument order, so if both body and label are absent the error
        // names body.
        return RecipeCommentRequestBodyDTO(
            body = body ?: throw missingProperty("body", "body", reader),
            label = label ?: throw missingProperty("label", "label", reader),
            shareToFeed =
                shareToFeed ?: throw missingProperty("shareToFeed", "share_to_feed", reader),
            attachments =
                attachments ?: throw missingProperty("attachments", "attachments", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecipeCommentRequestBodyDTO?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // These keys must match the options list so that fromJson can read this output.
        // share_to_feed differs from the property name shareToFeed.
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("label")
        commentLabelDTOAdapter.toJson(writer, value_.label)
        writer.name("share_to_feed")
        booleanAdapter.toJson(writer, value_.shareToFeed)
        writer.name("attachments")
        listOfCommentAttachmentRequestBodyDTOAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("RecipeCommentRequestBodyDTO").append(')')
        }
}
