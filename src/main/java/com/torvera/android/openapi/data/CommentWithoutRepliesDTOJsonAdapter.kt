/*
 * Converts CommentWithoutRepliesDTO to and from JSON field by field. The constructor asks Moshi
 * once for an adapter per property type, and both directions reuse those adapters. fromJson reads
 * keys in any order into nullable locals, matching each name through the shared options table. It
 * then builds the DTO and throws if a required key was absent. toJson writes every property back
 * under its JSON name in a fixed order. Apart from the options table and the adapters, an instance
 * keeps no state between calls.
 */
package com.torvera.android.openapi.data

import com.torvera.android.openapi.data.CommentWithoutRepliesDTO.CommentStatus
import com.torvera.android.openapi.data.CommentWithoutRepliesDTO.CommentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.net.URI

/**
 * The Moshi passed in must be able to build adapters for the nested types such as UserDTO and
 * CommentableDTO. All of them are looked up here, at construction, not on first use.
 */
class CommentWithoutRepliesDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentWithoutRepliesDTO>() {
    /**
     * The position of each name in this list is the number selectName returns, and the when
     * branches in fromJson depend on it. For example, cursor sits at index 4, so branch 4 stores
     * cursor. Inserting or reordering a name here without renumbering those branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "body",
            "click_action",
            "created_at",
            "cursor",
            "edited_at",
            "href",
            "id",
            "label",
            "liker_ids",
            "likes_count",
            "replies_count",
            "status",
            "total_replies_count",
            "parent_id",
            "root",
            "user",
            "attachments",
            "commentable",
            "mentions",
        )

    private val typeAdapter: JsonAdapter<CommentType> = moshi.adapter(CommentType::class.java, emptySet(), "type")

    /**
     * Shared by body and edited_at. The last argument only names the field the adapter was first
     * requested for, so one adapter serves both.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "body")

    private val nullableClickActionDTOAdapter: JsonAdapter<ClickActionDTO?> =
        moshi.adapter(ClickActionDTO::class.java, emptySet(), "clickAction")

    /**
     * This non-null String adapter is used for both created_at and cursor. The null check for
     * those keys is done in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    /**
     * href is decoded into a URI rather than kept as a String, so the Moshi instance must supply
     * an adapter for URI.
     */
    private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "href")

    /**
     * This primitive Int adapter is shared by id, likes_count, replies_count and
     * total_replies_count. None of these four may be null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableCommentLabelDTOAdapter: JsonAdapter<CommentLabelDTO?> =
        moshi.adapter(CommentLabelDTO::class.java, emptySet(), "label")

    /**
     * The element type is given as the boxed Integer through javaObjectType, because a List's type
     * argument cannot be the primitive int.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "likerIds",
        )

    private val nullableStatusAdapter: JsonAdapter<CommentStatus?> =
        moshi.adapter(CommentStatus::class.java, emptySet(), "status")

    /**
     * Unlike intAdapter, this uses the boxed Integer type, so a JSON null for parent_id decodes to
     * null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "parentId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "root")

    private val userDTOAdapter: JsonAdapter<UserDTO> =
        moshi.adapter(UserDTO::class.java, emptySet(), "user")

    private val listOfCommentAttachmentDTOAdapter: JsonAdapter<List<CommentAttachmentDTO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CommentAttachmentDTO::class.java),
            emptySet(),
            "attachments",
        )

    private val commentableDTOAdapter: JsonAdapter<CommentableDTO> =
        moshi.adapter(CommentableDTO::class.java, emptySet(), "commentable")

    private val listOfMentionDTOAdapter: JsonAdapter<List<MentionDTO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MentionDTO::class.java),
            emptySet(),
            "mentions",
        )

    /**
     * Reads one JSON object in two phases. First the loop records each known key into its local,
     * then the constructor call checks the required ones. A required key given as an explicit null
     * fails at once with unexpectedNull. A required key that never appears fails after the object
     * ends, with missingProperty.
     */
    override fun fromJson(reader: JsonReader): CommentWithoutRepliesDTO {
        reader.beginObject()
        // A null in these locals means 'not seen yet'. For nullable properties, an absent key and
        // an explicit null therefore end up the same.
        var type: CommentType? = null
        var body: String? = null
        var clickAction: ClickActionDTO? = null
        var createdAt: String? = null
        var cursor: String? = null
        var editedAt: String? = null
        var href: URI? = null
        var id: Int? = null
        var label: CommentLabelDTO? = null
        var likerIds: List<Int>? = null
        var likesCount: Int? = null
        var repliesCount: Int? = null
        var status: CommentStatus? = null
        var totalRepliesCount: Int? = null
        var parentId: Int? = null
        var root: Boolean? = null
        var user: UserDTO? = null
        var attachments: List<CommentAttachmentDTO>? = null
        var commentable: CommentableDTO? = null
        var mentions: List<MentionDTO>? = null
        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // assigns without checking.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader,
                )

                // body, click_action, edited_at, label, status and parent_id are the only optional
                // fields, and their values are stored without any null check.
                1 -> body = nullableStringAdapter.fromJson(reader)
                2 -> clickAction = nullableClickActionDTOAdapter.fromJson(reader)
                3 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdAt",
                    "created_at",
                    reader,
                )

                4 -> cursor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cursor",
                    "cursor",
                    reader,
                )

                5 -> editedAt = nullableStringAdapter.fromJson(reader)
                6 -> href = uRIAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "href",
                    "href",
                    reader,
                )

                7 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                8 -> label = nullableCommentLabelDTOAdapter.fromJson(reader)
                // An empty array is accepted and gives an empty list. Only a null value or a
                // missing key is rejected.
                9 -> likerIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "likerIds",
                    "liker_ids",
                    reader,
                )

                10 -> likesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "likesCount",
                    "likes_count",
                    reader,
                )

                11 -> repliesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "repliesCount",
                    "replies_count",
                    reader,
                )

                12 -> status = nullableStatusAdapter.fromJson(reader)
                13 -> totalRepliesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalRepliesCount",
                    "total_replies_count",
                    reader,
                )

                14 -> parentId = nullableIntAdapter.fromJson(reader)
                15 -> root = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "root",
                    "root",
                    reader,
                )

                16 -> user = userDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "user",
                    "user",
                    reader,
                )

                17 -> attachments = listOfCommentAttachmentDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "attachments",
                    "attachments",
                    reader,
                )

                18 -> commentable = commentableDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "commentable",
                    "commentable",
                    reader,
                )

                19 -> mentions = listOfMentionDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mentions",
                    "mentions",
                    reader,
                )

                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before the DTO is built, so that the reader has consumed the closing
        // brace. Missing-property errors are raised after this point.
        reader.endObject()
        // Each required local is checked here. For example, an object that lacks cursor but is
        // otherwise complete gets through the loop, then throws from missingProperty naming
        // cursor.
        return CommentWithoutRepliesDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            body = body,
            clickAction = clickAction,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            cursor = cursor ?: throw Util.missingProperty("cursor", "cursor", reader),
            editedAt = editedAt,
            href = href ?: throw Util.missingProperty("href", "href", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label = label,
            likerIds = likerIds ?: throw Util.missingProperty("likerIds", "liker_ids", reader),
            likesCount = likesCount ?: throw Util.missingProperty("likesCount", "likes_count", reader),
            repliesCount = repliesCount ?: throw Util.missingProperty(
                "repliesCount",
                "replies_count",
                reader,
            ),
            status = status,
            totalRepliesCount = totalRepliesCount ?: throw Util.missingProperty(
                "totalRepliesCount",
                "total_replies_count",
                reader,
            ),
            parentId = parentId,
            root = root ?: throw Util.missingProperty("root", "root", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            attachments = attachments ?: throw Util.missingProperty(
                "attachments",
                "attachments",
                reader,
            ),
            commentable = commentable ?: throw Util.missingProperty("commentable", "commentable", reader),
            mentions = mentions ?: throw Util.missingProperty("mentions", "mentions", reader),
        )
    }

    /**
     * Writes the DTO as one JSON object, using the same twenty keys that fromJson reads, in the
     * order of the options table.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CommentWithoutRepliesDTO?,
    ) {
        // Rejects a null DTO. A caller that needs to write null has to wrap this adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including nullable ones that hold null. Whether those null
        // pairs appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("click_action")
        nullableClickActionDTOAdapter.toJson(writer, value_.clickAction)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("cursor")
        stringAdapter.toJson(writer, value_.cursor)
        writer.name("edited_at")
        nullableStringAdapter.toJson(writer, value_.editedAt)
        writer.name("href")
        uRIAdapter.toJson(writer, value_.href)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableCommentLabelDTOAdapter.toJson(writer, value_.label)
        writer.name("liker_ids")
        listOfIntAdapter.toJson(writer, value_.likerIds)
        writer.name("likes_count")
        intAdapter.toJson(writer, value_.likesCount)
        writer.name("replies_count")
        intAdapter.toJson(writer, value_.repliesCount)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.name("total_replies_count")
        intAdapter.toJson(writer, value_.totalRepliesCount)
        writer.name("parent_id")
        nullableIntAdapter.toJson(writer, value_.parentId)
        writer.name("root")
        booleanAdapter.toJson(writer, value_.root)
        writer.name("user")
        userDTOAdapter.toJson(writer, value_.user)
        writer.name("attachments")
        listOfCommentAttachmentDTOAdapter.toJson(writer, value_.attachments)
        writer.name("commentable")
        commentableDTOAdapter.toJson(writer, value_.commentable)
        writer.name("mentions")
        listOfMentionDTOAdapter.toJson(writer, value_.mentions)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target class, which identifies this adapter when it appears
     * in logs or error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CommentWithoutRepliesDTO)"
}
