/*
 * Converts UserCooksnapCommentDTO objects to and from JSON objects with snake_case keys, using
 * Moshi. The constructor resolves one delegate adapter per distinct value type from the given
 * Moshi instance. Both fromJson and toJson route each field through these delegates. fromJson
 * matches keys against the options table and collects values into local nullable variables. It
 * then builds the DTO, throwing when a required key is missing or holds null, and skips unknown
 * keys. toJson writes every property in one fixed order whatever the input order was, so a
 * read-then-write round trip can reorder keys.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URI

/**
 * Keeps no per-call state. The delegate adapters are resolved once at construction and reused by
 * every fromJson and toJson call on this instance.
 */
class UserCooksnapCommentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UserCooksnapCommentDTO>() {
    /**
     * The position of each name is the index selectName returns and the branch number fromJson
     * switches on. Inserting or reordering a name here means renumbering those branches; for
     * example, "liker_ids" is index 9 and lands in branch 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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
    private val userCooksnapTypeDTOAdapter: JsonAdapter<UserCooksnapTypeDTO> =
        moshi.adapter<UserCooksnapTypeDTO>(
            UserCooksnapTypeDTO::class.java,
            emptySet(),
            "type",
        )
    /**
     * Shared by body and edited_at. Its result is stored as-is, so a JSON null and an absent key
     * both leave the property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "body",
    )
    private val nullableClickActionDTOAdapter: JsonAdapter<ClickActionDTO?> = moshi.adapter(
        ClickActionDTO::class.java,
        emptySet(),
        "clickAction",
    )
    /**
     * Shared by created_at and cursor. It is looked up with the same String type as
     * nullableStringAdapter, and a null result is turned into an error by the ?: throw in
     * fromJson, not by this adapter's declared type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "createdAt",
    )
    private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(
        URI::class.java,
        emptySet(),
        "href",
    )
    /**
     * Looked up with the primitive int type and shared by id, likes_count, replies_count and
     * total_replies_count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id",
    )
    private val nullableCommentLabelDTOAdapter: JsonAdapter<CommentLabelDTO?> = moshi.adapter(
        CommentLabelDTO::class.java,
        emptySet(),
        "label",
    )
    /**
     * Uses a parameterized List<Integer> type, because List::class.java alone carries no element
     * type for Moshi to pick an element adapter with.
     */
    private val listOfIntAdapter: JsonAdapter<kotlin.collections.List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                kotlin.Int::class.javaObjectType,
            ),
            emptySet(),
            "likerIds",
        )
    /**
     * Status is optional, and its values are decoded by whatever adapter Moshi supplies for
     * CommentStatus.
     */
    private val nullableStatusAdapter:
            JsonAdapter<UserCooksnapCommentDTO.CommentStatus?> =
        moshi.adapter(
            UserCooksnapCommentDTO.CommentStatus::class.java,
            emptySet(),
            "status",
        )
    /**
     * Looked up with the boxed Integer type, unlike intAdapter, so that parent_id can come back as
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "parentId",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "root",
    )
    private val userDTOAdapter: JsonAdapter<UserDTO> = moshi.adapter(
        UserDTO::class.java,
        emptySet(),
        "user",
    )
    private val listOfCommentAttachmentDTOAdapter:
            JsonAdapter<kotlin.collections.List<CommentAttachmentDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CommentAttachmentDTO::class.java,
            ),
            emptySet(),
            "attachments",
        )
    private val commentableDTOAdapter: JsonAdapter<CommentableDTO> =
        moshi.adapter(
            CommentableDTO::class.java,
            emptySet(),
            "commentable",
        )
    private val listOfMentionDTOAdapter: JsonAdapter<kotlin.collections.List<MentionDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MentionDTO::class.java,
            ),
            emptySet(),
            "mentions",
        )

    /**
     * Reads exactly one JSON object and either returns a fully built DTO or throws. The reader
     * must be positioned at the start of an object, because beginObject is called first.
     */
    override fun fromJson(reader: JsonReader): UserCooksnapCommentDTO {
        // Every local starts null, so after the loop null means "never seen" or, for optional
        // fields, "explicitly null". For required fields the two cases are told apart by where the
        // throw happens.
        var type: UserCooksnapTypeDTO? = null
        var body: String? = null
        var clickAction: ClickActionDTO? = null
        var createdAt: String? = null
        var cursor: String? = null
        var editedAt: String? = null
        var href: URI? = null
        var id: Int? = null
        var label: CommentLabelDTO? = null
        var likerIds: kotlin.collections.List<Int>? = null
        var likesCount: Int? = null
        var repliesCount: Int? = null
        var status: UserCooksnapCommentDTO.CommentStatus? = null
        var totalRepliesCount: Int? = null
        var parentId: Int? = null
        var root: Boolean? = null
        var user: UserDTO? = null
        var attachments: kotlin.collections.List<CommentAttachmentDTO>? = null
        var commentable: CommentableDTO? = null
        var mentions: kotlin.collections.List<MentionDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched option's index, or -1 when the name is not among the
            // options. On -1 the name is still unread, so both skipName and skipValue are needed
            // to move past the pair. A key that appears twice is assigned twice, so the last value
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A required field that is present but JSON null fails here with unexpectedNull,
                // which names both the Kotlin property and the JSON key. For example, "type": null
                // throws at once rather than after the loop.
                0 -> {
                    type = userCooksnapTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }

                1 -> {
                    body = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    clickAction = nullableClickActionDTOAdapter.fromJson(reader)
                }

                3 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt",
                        "created_at",
                        reader
                    )
                }

                4 -> {
                    cursor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cursor",
                        "cursor",
                        reader
                    )
                }

                5 -> {
                    editedAt = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    href = uRIAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "href",
                        "href",
                        reader
                    )
                }

                7 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                8 -> {
                    label = nullableCommentLabelDTOAdapter.fromJson(reader)
                }

                9 -> {
                    likerIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "likerIds",
                        "liker_ids",
                        reader
                    )
                }

                10 -> {
                    likesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "likesCount",
                        "likes_count",
                        reader
                    )
                }

                11 -> {
                    repliesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "repliesCount",
                        "replies_count",
                        reader
                    )
                }

                12 -> {
                    status = nullableStatusAdapter.fromJson(reader)
                }

                13 -> {
                    totalRepliesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalRepliesCount",
                        "total_replies_count",
                        reader
                    )
                }

                // Optional: {"parent_id": null} and a missing parent_id both leave parentId null.
                14 -> {
                    parentId = nullableIntAdapter.fromJson(reader)
                }

                15 -> {
                    root = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "root",
                        "root",
                        reader
                    )
                }

                16 -> {
                    user = userDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user",
                        "user",
                        reader
                    )
                }

                17 -> {
                    attachments = listOfCommentAttachmentDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attachments",
                        "attachments",
                        reader
                    )
                }

                18 -> {
                    commentable = commentableDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commentable",
                        "commentable",
                        reader
                    )
                }

                19 -> {
                    mentions = listOfMentionDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mentions",
                        "mentions",
                        reader
                    )
                }
            }
        }
        // Consumes the closing brace, so the reader ends up past this object, ready for whatever
        // encloses it.
        reader.endObject()
        // Absent required keys are detected only here. For example, an object with no "cursor" key
        // passes the loop and then fails with missingProperty("cursor", "cursor"). body,
        // clickAction, editedAt, label, status and parentId may stay null.
        return UserCooksnapCommentDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            body = body,
            clickAction = clickAction,
            createdAt = createdAt ?: throw Util.missingProperty(
                "createdAt",
                "created_at",
                reader
            ),
            cursor = cursor ?: throw Util.missingProperty("cursor", "cursor", reader),
            editedAt = editedAt,
            href = href ?: throw Util.missingProperty("href", "href", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label = label,
            likerIds = likerIds ?: throw Util.missingProperty(
                "likerIds",
                "liker_ids",
                reader
            ),
            likesCount = likesCount ?: throw Util.missingProperty(
                "likesCount",
                "likes_count",
                reader
            ),
            repliesCount = repliesCount ?: throw Util.missingProperty(
                "repliesCount",
                "replies_count",
                reader
            ),
            status = status,
            totalRepliesCount = totalRepliesCount ?: throw Util.missingProperty(
                "totalRepliesCount",
                "total_replies_count",
                reader
            ),
            parentId = parentId,
            root = root ?: throw Util.missingProperty("root", "root", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            attachments = attachments ?: throw Util.missingProperty(
                "attachments",
                "attachments",
                reader
            ),
            commentable = commentable ?: throw Util.missingProperty(
                "commentable",
                "commentable",
                reader
            ),
            mentions = mentions ?: throw Util.missingProperty(
                "mentions",
                "mentions",
                reader
            )
        )
    }

    /**
     * Throws on a null value instead of writing JSON null. Callers that need null output wrap this
     * adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: UserCooksnapCommentDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in the same order as the options table. Nullable properties still have
        // their name written, and whether a name-null pair appears in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        userCooksnapTypeDTOAdapter.toJson(writer, value_.type)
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
     * The capacity of 44 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 22 for "UserCooksnapCommentDTO" and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("UserCooksnapCommentDTO").append(')')
        }
}
