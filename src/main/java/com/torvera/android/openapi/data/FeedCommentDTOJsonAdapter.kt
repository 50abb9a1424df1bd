/*
 * Converts FeedCommentDTO to and from JSON with Moshi. fromJson walks one JSON object, matches
 * each key against a fixed option list by index, and hands the value to a delegate adapter for
 * that field's type. It builds the DTO only after the object ends. toJson writes all twelve fields
 * back under the same snake_case keys in a fixed order. The delegate adapters are built once from
 * the supplied Moshi instance and are shared by both directions, so one adapter can serve several
 * fields of the same type.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class FeedCommentDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedCommentDTO>() {
    /**
     * The position of each name here is the index that selectName returns, so the numbered
     * branches in fromJson depend on this order. Inserting or reordering a key means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "body",
        "created_at",
        "commentable_id",
        "commentable_type",
        "click_action",
        "cursor",
        "root_comment",
        "attachments",
        "mentions",
        "comments_count",
    )

    /**
     * One Int adapter serves id, commentable_id and comments_count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by type, created_at and cursor. A JSON null for any of them comes back as null and is
     * rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Only body is read with this adapter, and unlike the fields above, a null result is stored as
     * is rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body")

    private val commentableTypeAdapter: JsonAdapter<FeedCommentDTO.CommentableType> =
        moshi.adapter(FeedCommentDTO.CommentableType::class.java, emptySet(), "commentableType")

    private val nullableClickActionDTOAdapter: JsonAdapter<ClickActionDTO?> =
        moshi.adapter(ClickActionDTO::class.java, emptySet(), "clickAction")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "rootComment")

    /**
     * Builds the parameterized List<FeedCommentAttachmentDTO> type so that Moshi supplies a
     * collection adapter whose elements go through the attachment adapter.
     */
    private val listOfFeedCommentAttachmentDTOAdapter: JsonAdapter<List<FeedCommentAttachmentDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FeedCommentAttachmentDTO::class.java,
            ),
            emptySet(),
            "attachments",
        )

    private val listOfMentionDTOAdapter: JsonAdapter<List<MentionDTO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MentionDTO::class.java),
            emptySet(),
            "mentions",
        )

    /**
     * Each local starts as null, so after the loop null means the key never appeared. A key that
     * is present with a JSON null is caught earlier by unexpectedNull, and an absent required key
     * is caught after endObject by missingProperty. For example, {"id":null} fails inside the id
     * branch, while {} fails at construction, naming id.
     */
    override fun fromJson(reader: JsonReader): FeedCommentDTO {
        var id: Int? = null
        var type: String? = null
        var body: String? = null
        var createdAt: String? = null
        var commentableId: Int? = null
        var commentableType: FeedCommentDTO.CommentableType? = null
        var clickAction: ClickActionDTO? = null
        var cursor: String? = null
        var rootComment: Boolean? = null
        var attachments: List<FeedCommentAttachmentDTO>? = null
        var mentions: List<MentionDTO>? = null
        var commentsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their value, so extra fields
                    // in the payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key repeats, its later value overwrites the earlier one, so the last
                // occurrence wins.
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

                1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)

                // body and click_action are the only optional fields. Neither has a null check
                // here or at construction, so an absent key and a JSON null both yield null.
                2 -> body = nullableStringAdapter.fromJson(reader)

                3 -> createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "createdAt",
                    "created_at",
                    reader,
                )

                4 -> commentableId = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "commentableId",
                    "commentable_id",
                    reader,
                )

                5 -> commentableType = commentableTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "commentableType",
                    "commentable_type",
                    reader,
                )

                6 -> clickAction = nullableClickActionDTOAdapter.fromJson(reader)

                7 -> cursor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cursor", "cursor", reader)

                8 -> rootComment = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "rootComment",
                    "root_comment",
                    reader,
                )

                // An empty array is accepted. Only a null or missing attachments list fails.
                9 -> attachments = listOfFeedCommentAttachmentDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "attachments",
                    "attachments",
                    reader,
                )

                10 -> mentions = listOfMentionDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "mentions",
                    "mentions",
                    reader,
                )

                11 -> commentsCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "commentsCount",
                    "comments_count",
                    reader,
                )
            }
        }
        // Consumes the closing brace so the reader sits after this object for whatever parses
        // next.
        reader.endObject()
        // Required fields are checked in argument order. When several are missing, the error names
        // the first one in this list, e.g. type before cursor.
        return FeedCommentDTO(
            id = id ?: throw missingProperty("id", "id", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            body = body,
            createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
            commentableId = commentableId ?: throw missingProperty("commentableId", "commentable_id", reader),
            commentableType = commentableType ?: throw missingProperty(
                "commentableType",
                "commentable_type",
                reader,
            ),
            clickAction = clickAction,
            cursor = cursor ?: throw missingProperty("cursor", "cursor", reader),
            rootComment = rootComment ?: throw missingProperty("rootComment", "root_comment", reader),
            attachments = attachments ?: throw missingProperty("attachments", "attachments", reader),
            mentions = mentions ?: throw missingProperty("mentions", "mentions", reader),
            commentsCount = commentsCount ?: throw missingProperty("commentsCount", "comments_count", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedCommentDTO?) {
        // This adapter never writes a JSON null for the whole object, unlike the nullable field
        // adapters it delegates to.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // body and click_action are passed to their adapters even when null. Whether the key is
        // then kept with a null or dropped depends on the writer's serializeNulls setting.
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("commentable_id")
        intAdapter.toJson(writer, value_.commentableId)
        writer.name("commentable_type")
        commentableTypeAdapter.toJson(writer, value_.commentableType)
        writer.name("click_action")
        nullableClickActionDTOAdapter.toJson(writer, value_.clickAction)
        writer.name("cursor")
        stringAdapter.toJson(writer, value_.cursor)
        writer.name("root_comment")
        booleanAdapter.toJson(writer, value_.rootComment)
        writer.name("attachments")
        listOfFeedCommentAttachmentDTOAdapter.toJson(writer, value_.attachments)
        writer.name("mentions")
        listOfMentionDTOAdapter.toJson(writer, value_.mentions)
        writer.name("comments_count")
        intAdapter.toJson(writer, value_.commentsCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedCommentDTO)"
}
