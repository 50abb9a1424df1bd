/*
 * Converts between JSON and UserWithPremiumAttributesAndMetadataResultExtraDTO, which holds two
 * lists of integer ids, a list of UserThumbnailDTO and a count, all four required. The list
 * adapters are requested from Moshi for parameterized List types. Each element of
 * relevant_mutual_followings is therefore parsed by whatever adapter Moshi supplies for
 * UserThumbnailDTO. fromJson accepts keys in any order, skips unknown ones and checks that all
 * four are present only after the object is closed. toJson writes the keys in the order of the
 * options table.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserWithPremiumAttributesAndMetadataResultExtraDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserWithPremiumAttributesAndMetadataResultExtraDTO>() {
  /**
   * The when branches in fromJson are numbered by position in this list: 0 is blocker_user_ids and
   * 3 is mutual_followings_count.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("blocker_user_ids",
      "blockee_user_ids", "relevant_mutual_followings", "mutual_followings_count")

  /**
   * The element type is the boxed Integer because generic type arguments cannot be primitive. Both
   * blocker_user_ids and blockee_user_ids share this adapter.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "blockerUserIds")

  private val listOfUserThumbnailDTOAdapter: JsonAdapter<List<UserThumbnailDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserThumbnailDTO::class.java), emptySet(),
      "relevantMutualFollowings")

  /**
   * The scalar count uses the primitive int type, unlike the list elements above.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "mutualFollowingsCount")

  override fun fromJson(reader: JsonReader): UserWithPremiumAttributesAndMetadataResultExtraDTO {
    reader.beginObject()
    var blockerUserIds: List<Int>? = null
    var blockeeUserIds: List<Int>? = null
    var relevantMutualFollowings: List<UserThumbnailDTO>? = null
    var mutualFollowingsCount: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised key is skipped along with its value, whatever its shape.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An empty JSON array yields an empty list and is accepted. Only a JSON null or a
          // missing key is rejected.
          blockerUserIds = listOfIntAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("blockerUserIds", "blocker_user_ids", reader)
        }
        1 -> {
          blockeeUserIds = listOfIntAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("blockeeUserIds", "blockee_user_ids", reader)
        }
        2 -> {
          relevantMutualFollowings = listOfUserThumbnailDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("relevantMutualFollowings", "relevant_mutual_followings", reader)
        }
        3 -> {
          mutualFollowingsCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mutualFollowingsCount", "mutual_followings_count", reader)
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in argument order, so an object with only mutual_followings_count
    // fails on blockerUserIds first.
    return UserWithPremiumAttributesAndMetadataResultExtraDTO(
        blockerUserIds = blockerUserIds ?: throw Util.missingProperty("blockerUserIds",
            "blocker_user_ids", reader),
        blockeeUserIds = blockeeUserIds ?: throw Util.missingProperty("blockeeUserIds",
            "blockee_user_ids", reader),
        relevantMutualFollowings = relevantMutualFollowings ?: throw
            Util.missingProperty("relevantMutualFollowings", "relevant_mutual_followings", reader),
        mutualFollowingsCount = mutualFollowingsCount ?: throw
            Util.missingProperty("mutualFollowingsCount", "mutual_followings_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: UserWithPremiumAttributesAndMetadataResultExtraDTO?) {
    // A null value must be handled through a nullSafe() wrapper before it reaches this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blocker_user_ids")
    listOfIntAdapter.toJson(writer, value_.blockerUserIds)
    writer.name("blockee_user_ids")
    listOfIntAdapter.toJson(writer, value_.blockeeUserIds)
    writer.name("relevant_mutual_followings")
    listOfUserThumbnailDTOAdapter.toJson(writer, value_.relevantMutualFollowings)
    writer.name("mutual_followings_count")
    intAdapter.toJson(writer, value_.mutualFollowingsCount)
    writer.endObject()
  }

  /**
   * The capacity 72 is the final length: a 21-character prefix, the 50-character type name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("UserWithPremiumAttributesAndMetadataResultExtraDTO")
          .append(')') }
}
