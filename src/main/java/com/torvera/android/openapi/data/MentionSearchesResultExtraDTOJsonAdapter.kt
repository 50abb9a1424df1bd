/*
 * Converts MentionSearchesResultExtraDTO to and from a JSON object with two integer-list
 * properties, follower_user_ids and followee_user_ids. fromJson walks the object's names once,
 * matches each against options, keeps each list in a local, and skips any other name. Only after
 * endObject does it build the DTO, and it fails if either list was absent. toJson writes both
 * names in a fixed order through the one shared list adapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class MentionSearchesResultExtraDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<MentionSearchesResultExtraDTO>() {
  /**
   * Index order here drives the when branches in fromJson: 0 is follower_user_ids and 1 is
   * followee_user_ids, so reordering this list means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("follower_user_ids",
      "followee_user_ids")

  /**
   * One List<Int> adapter serves both properties; the property name passed here is only used to
   * label errors.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "followerUserIds")

  override fun fromJson(reader: JsonReader): MentionSearchesResultExtraDTO {
    var followerUserIds: List<Int>? = null
    var followeeUserIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for the key throws here, while a key that is absent entirely is
          // caught later by missingProperty.
          followerUserIds = listOfIntAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("followerUserIds", "follower_user_ids", reader)
        }
        1 -> {
          followeeUserIds = listOfIntAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("followeeUserIds", "followee_user_ids", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins, because each match overwrites the local.
    return MentionSearchesResultExtraDTO(
        followerUserIds = followerUserIds ?: throw
            Util.missingProperty("followerUserIds", "follower_user_ids", reader),
        followeeUserIds = followeeUserIds ?: throw
            Util.missingProperty("followeeUserIds", "followee_user_ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MentionSearchesResultExtraDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("follower_user_ids")
    listOfIntAdapter.toJson(writer, value_.followerUserIds)
    writer.name("followee_user_ids")
    listOfIntAdapter.toJson(writer, value_.followeeUserIds)
    writer.endObject()
  }

  /**
   * The capacity 51 is the exact final length: 21 for "GeneratedJsonAdapter(", 29 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("MentionSearchesResultExtraDTO").append(')')
  }
}
