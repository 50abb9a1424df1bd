/*
 * Converts InboxItemCommentDTO to and from JSON with Moshi, mapping snake_case keys such as
 * created_at and liker_ids to the Kotlin properties. The constructor resolves one delegate adapter
 * per distinct field type from the given Moshi, and both fromJson and toJson send each field
 * through those delegates. fromJson reads keys in any order into local nullable holders and builds
 * the DTO only after the whole object is consumed, so a required key that never appeared fails
 * after endObject. toJson writes all twenty-one keys in one fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URI

class InboxItemCommentDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InboxItemCommentDTO>() {
  /**
   * Each name's position here is the index selectName returns, so it must stay in step with the
   * numbered branches in fromJson; adding or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "replies",
      "body", "click_action", "created_at", "cursor", "edited_at", "href", "id", "label",
      "liker_ids", "likes_count", "replies_count", "status", "total_replies_count", "parent_id",
      "root", "user", "attachments", "commentable", "mentions")

  /**
   * Shared by type, created_at and cursor: one delegate serves every non-null String field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val listOfCommentDTOAdapter: JsonAdapter<List<CommentDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentDTO::class.java), emptySet(), "replies")

  /**
   * Kept apart from stringAdapter because body and edited_at may be null, and that null is stored
   * instead of being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  private val nullableClickActionDTOAdapter: JsonAdapter<ClickActionDTO?> =
      moshi.adapter(ClickActionDTO::class.java, emptySet(), "clickAction")

  private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "href")

  /**
   * Primitive int delegate shared by id, likes_count, replies_count and total_replies_count;
   * parent_id uses the boxed nullableIntAdapter instead.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableCommentLabelDTOAdapter: JsonAdapter<CommentLabelDTO?> =
      moshi.adapter(CommentLabelDTO::class.java, emptySet(), "label")

  /**
   * The list element type must be the boxed Integer class, because Java generics cannot hold a
   * primitive type.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "likerIds")

  private val nullableStatusAdapter: JsonAdapter<InboxItemCommentDTO.CommentStatus?> =
      moshi.adapter(InboxItemCommentDTO.CommentStatus::class.java, emptySet(), "status")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "parentId")

  /**
   * root is a required primitive flag, so no nullable Boolean path exists.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "root")

  private val userDTOAdapter: JsonAdapter<UserDTO> = moshi.adapter(UserDTO::class.java, emptySet(),
      "user")

  private val listOfCommentAttachmentDTOAdapter: JsonAdapter<List<CommentAttachmentDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentAttachmentDTO::class.java), emptySet(),
      "attachments")

  private val commentableDTOAdapter: JsonAdapter<CommentableDTO> = moshi.adapter(CommentableDTO::class.java,
      emptySet(), "commentable")

  private val listOfMentionDTOAdapter: JsonAdapter<List<MentionDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MentionDTO::class.java), emptySet(), "mentions")


  /**
   * Reads one JSON object in a single pass. Each recognised key fills its local holder, unknown
   * keys are skipped, and a later duplicate key overwrites the earlier value. Required fields fail
   * in two ways: an explicit null throws unexpectedNull at once, and a missing key throws
   * missingProperty when the DTO is assembled.
   */
  override fun fromJson(reader: JsonReader): InboxItemCommentDTO {
    // Null here means the key has not been read yet. For the six optional fields (body,
    // click_action, edited_at, label, status and parent_id), an absent key and an explicit JSON
    // null end up the same.
    var type: String? = null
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
    var status: InboxItemCommentDTO.CommentStatus? = null
    var totalRepliesCount: Int? = null
    var parentId: Int? = null
    var root: Boolean? = null
    var user: UserDTO? = null
    var attachments: List<CommentAttachmentDTO>? = null
    var commentable: CommentableDTO? = null
    var mentions: List<MentionDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Example: {"type": null} throws here, naming property type and JSON key type, instead
          // of waiting for the final check.
          type = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          replies = listOfCommentDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("replies", "replies", reader)
        }
        2 -> {
          // There is no elvis here: a JSON null for body is stored as is and passed to the
          // constructor.
          body = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          clickAction = nullableClickActionDTOAdapter.fromJson(reader)
        }
        4 -> {
          // Timestamps are kept as raw strings and no date parsing happens here, so any string
          // value is accepted.
          createdAt = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
        }
        5 -> {
          cursor = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("cursor", "cursor", reader)
        }
        6 -> {
          editedAt = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          // Turning the text into a URI is left to uRIAdapter; any error about the value's form
          // comes from that delegate.
          href  = uRIAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("href", "href", reader)
        }
        8 -> {
          id  = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
        }
        9 -> {
          // label may be absent or null without error.
          label  = nullableCommentLabelDTOAdapter.fromJson(reader)
        }
        10 -> {
          likerIds  = listOfIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("likerIds", "liker_ids", reader)
        }
        11 -> {
          likesCount = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("likesCount", "likes_count", reader)
        }
        12 -> {
          repliesCount = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("repliesCount", "replies_count", reader)
        }
        13 -> {
          // status stays null when absent; decoding its value is left to nullableStatusAdapter.
          status = nullableStatusAdapter.fromJson(reader)
        }
        14 -> {
          totalRepliesCount = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("totalRepliesCount", "total_replies_count", reader)
        }
        15 -> {
          parentId  = nullableIntAdapter.fromJson(reader)
        }
        16 -> {
          root  = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("root", "root", reader)
        }
        17 -> {
          user  = userDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("user", "user", reader)
        }
        18 -> {
          attachments  = listOfCommentAttachmentDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("attachments", "attachments", reader)
        }
        19 -> {
          commentable  = commentableDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("commentable", "commentable", reader)
        }
        20 -> {
          mentions  = listOfMentionDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("mentions", "mentions", reader)
        }
      }
    }
    // Consumes the closing brace. This must come after the loop so the missingProperty checks run
    // only once every key of this object has been read.
    reader.endObject()
    // A required holder that is still null here means its key never appeared. For example, an
    // object without "mentions" passes the loop and throws missingProperty for mentions at this
    // point.
    return InboxItemCommentDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        replies = replies ?: throw Util.missingProperty("replies", "replies", reader),
        body = body,
        clickAction  = clickAction,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        cursor = cursor ?: throw Util.missingProperty("cursor", "cursor", reader),
        editedAt = editedAt,
        href = href ?: throw Util.missingProperty("href", "href", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        label  = label,
        likerIds = likerIds ?: throw Util.missingProperty("likerIds", "liker_ids", reader),
        likesCount = likesCount ?: throw Util.missingProperty("likesCount",
        "likes_count", reader),
        repliesCount = repliesCount ?: throw Util.missingProperty("repliesCount",
            "replies_count", reader),
        status = status,
        totalRepliesCount = totalRepliesCount ?:
            throw Util.missingProperty("totalRepliesCount", "total_replies_count", reader),
        parentId = parentId,
        root = root ?: throw Util.missingProperty("root", "root", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        attachments = attachments  ?: throw Util.missingProperty("attachments",
            "attachments", reader),
        commentable = commentable ?: throw Util.missingProperty("commentable",
            "commentable", reader),
        mentions = mentions  ?: throw Util.missingProperty("mentions", "mentions", reader)
    )
  }

  /**
   * Callers that may hold a null DTO must wrap this adapter with nullSafe(); otherwise this throws
   * before anything is written.
   */
  override fun toJson(writer: JsonWriter, value: InboxItemCommentDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including optional ones whose value is null, and how those nulls are
    // emitted depends on the writer's settings. The keys come out in the same order as options,
    // but fromJson does not depend on that order.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("replies")
    listOfCommentDTOAdapter.toJson(writer, value.replies)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("click_action")
    nullableClickActionDTOAdapter.toJson(writer, value.clickAction)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("cursor")
    stringAdapter.toJson(writer, value.cursor)
    writer.name("edited_at")
    nullableStringAdapter.toJson(writer, value.editedAt)
    writer.name("href")
    uRIAdapter.toJson(writer, value.href)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("label")
    nullableCommentLabelDTOAdapter.toJson(writer, value.label)
    writer.name("liker_ids")
    listOfIntAdapter.toJson(writer, value.likerIds)
    writer.name("likes_count")
    intAdapter.toJson(writer, value.likesCount)
    writer.name("replies_count")
    intAdapter.toJson(writer, value.repliesCount)
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value.status)
    writer.name("total_replies_count")
    intAdapter.toJson(writer, value.totalRepliesCount)
    writer.name("parent_id")
    nullableIntAdapter.toJson(writer, value.parentId)
    writer.name("root")
    booleanAdapter.toJson(writer, value.root)
    writer.name("user")
    userDTOAdapter.toJson(writer, value.user)
    writer.name("attachments")
    listOfCommentAttachmentDTOAdapter.toJson(writer, value.attachments)
    writer.name("commentable")
    commentableDTOAdapter.toJson(writer, value.commentable)
    writer.name("mentions")
    listOfMentionDTOAdapter.toJson(writer, value.mentions)
    writer.endObject()
  }

  /**
   * A capacity of 41 matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 19 for
   * "InboxItemCommentDTO" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(")
    append("InboxItemCommentDTO")
    append(')')
  }
}
