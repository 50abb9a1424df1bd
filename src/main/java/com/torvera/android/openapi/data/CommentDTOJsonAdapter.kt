/*
 * Converts CommentDTO to and from JSON with Moshi's streaming reader and writer. Each property is
 * handed to an adapter that is fetched once from the Moshi instance when this adapter is built.
 * fromJson reads the object key by key and matches each name against a fixed option list. It
 * stores each value in a local, skips unknown keys, and builds the DTO only after the closing
 * brace; it fails if a required property was null or absent. toJson writes the same twenty-one
 * keys in the same order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URI
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class CommentDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentDTO>() {

    /**
     * selectName returns a key's position in this list, and that position picks the when branch in
     * fromJson, so the order here must match those indices. For example "created_at" is 4 and
     * "mentions" is 20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "replies",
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
        "mentions"
    )

    /**
     * The third argument names the property in Moshi's error message if no adapter can be found
     * for the type.
     */
    private val typeAdapter: JsonAdapter<CommentDTO.CommentType> =
        moshi.adapter(CommentDTO.CommentType::class.java, emptySet(), "type")

    /**
     * Each element of replies goes through the CommentDTO adapter that Moshi resolves for the
     * element type, so nested replies are decoded by this same class.
     */
    private val listOfCommentDTOAdapter: JsonAdapter<List<CommentDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CommentDTO::class.java), emptySet(), "replies")

    /**
     * This adapter is shared by body and editedAt, and stringAdapter is shared by createdAt and
     * cursor. The name argument reflects only the first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "body")

    private val nullableClickActionDTOAdapter: JsonAdapter<ClickActionDTO?> =
        moshi.adapter(ClickActionDTO::class.java, emptySet(), "clickAction")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val uRIAdapter: JsonAdapter<URI> =
        moshi.adapter(URI::class.java, emptySet(), "href")

    /**
     * This adapter is built from the primitive int type and serves id, likesCount, repliesCount
     * and totalRepliesCount.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val nullableCommentLabelDTOAdapter: JsonAdapter<CommentLabelDTO?> =
        moshi.adapter(CommentLabelDTO::class.java, emptySet(), "label")

    /**
     * Generic lists need object element types, so the list is built with the boxed Integer class
     * rather than the primitive.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "likerIds")

    private val nullableStatusAdapter: JsonAdapter<CommentDTO.CommentStatus?> =
        moshi.adapter(CommentDTO.CommentStatus::class.java, emptySet(), "status")

    /**
     * The boxed Integer type gives a null-tolerant adapter, so a JSON null for parent_id reads as
     * null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "parentId")

    /**
     * The adapter comes from the primitive boolean type because root is a required, non-null
     * property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "root")

    private val userDTOAdapter: JsonAdapter<UserDTO> =
        moshi.adapter(UserDTO::class.java, emptySet(), "user")

    private val listOfCommentAttachmentDTOAdapter: JsonAdapter<List<CommentAttachmentDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CommentAttachmentDTO::class.java), emptySet(), "attachments")

    private val commentableDTOAdapter: JsonAdapter<CommentableDTO> =
        moshi.adapter(CommentableDTO::class.java, emptySet(), "commentable")

    private val listOfMentionDTOAdapter: JsonAdapter<List<MentionDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MentionDTO::class.java), emptySet(), "mentions")

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): CommentDTO {
        // Every local starts as null to mean "not seen yet". For a required field, an explicit
        // JSON null throws unexpectedNull at once. A key that never appears throws missingProperty
        // only after the whole object is read. For a nullable field, absent and null both end up
        // as null.
        var type: CommentDTO.CommentType? = null
        var replies: List<CommentDTO>? = null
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
        var status: CommentDTO.CommentStatus? = null
        var totalRepliesCount: Int? = null
        var parentId: Int? = null
        var root: Boolean? = null
        var user: UserDTO? = null
        var attachments: List<CommentAttachmentDTO>? = null
        var commentable: CommentableDTO? = null
        var mentions: List<MentionDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // For example {"type":"comment"} matches index 0 and decodes to COMMENT.
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> replies = listOfCommentDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("replies", "replies", reader)
                // No null check here, because body may be null or missing.
                2 -> body = nullableStringAdapter.fromJson(reader)
                3 -> clickAction = nullableClickActionDTOAdapter.fromJson(reader)
                4 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                5 -> cursor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cursor", "cursor", reader)
                6 -> editedAt = nullableStringAdapter.fromJson(reader)
                7 -> href = uRIAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("href", "href", reader)
                8 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                9 -> label = nullableCommentLabelDTOAdapter.fromJson(reader)
                10 -> likerIds = listOfIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("likerIds", "liker_ids", reader)
                11 -> likesCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("likesCount", "likes_count", reader)
                12 -> repliesCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("repliesCount", "replies_count", reader)
                13 -> status = nullableStatusAdapter.fromJson(reader)
                14 -> totalRepliesCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalRepliesCount", "total_replies_count", reader)
                15 -> parentId = nullableIntAdapter.fromJson(reader)
                16 -> root = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("root", "root", reader)
                17 -> user = userDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
                18 -> attachments = listOfCommentAttachmentDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attachments", "attachments", reader)
                19 -> commentable = commentableDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commentable", "commentable", reader)
                20 -> mentions = listOfMentionDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mentions", "mentions", reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value are skipped. This keeps the reader lined up at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before any required property is checked. Unknown keys and ordering
        // issues are therefore handled first.
        reader.endObject()
        // Required properties are checked in argument order. When several are missing, the error
        // names the first one in this list, such as type before replies.
        return CommentDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            replies = replies ?: throw Util.missingProperty("replies", "replies", reader),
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
            repliesCount = repliesCount ?: throw Util.missingProperty("repliesCount", "replies_count", reader),
            status = status,
            totalRepliesCount = totalRepliesCount ?: throw Util.missingProperty("totalRepliesCount", "total_replies_count", reader),
            parentId = parentId,
            root = root ?: throw Util.missingProperty("root", "root", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            attachments = attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
            commentable = commentable ?: throw Util.missingProperty("commentable", "commentable", reader),
            mentions = mentions ?: throw Util.missingProperty("mentions", "mentions", reader)
        )
    }

    @Suppress("ComplexMethod")
    override fun toJson(writer: JsonWriter, value_: CommentDTO?) {
        // This adapter never writes null itself. Null values have to go through the nullSafe
        // wrapper instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in declaration order. For a null nullable property, the adapter writes
        // JSON null. If the writer does not serialize nulls, both the name and the value are left
        // out.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("replies")
        listOfCommentDTOAdapter.toJson(writer, value_.replies)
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
     * This label identifies the adapter in debug output and in Moshi's error messages.
     */
    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("CommentDTO").append(')')
        }
    }
}
