/*
 * Converts between the JSON object described below and UserReacterDTO for Moshi. fromJson walks
 * the object's keys once, matches each against options by position and hands the value to one of
 * the type-specific adapters resolved from the Moshi instance at construction. Values wait in
 * local nullable variables until the object closes, and only then are the required ones checked
 * and the DTO built. toJson writes every key in a fixed order through the same adapters.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * UserReacterDTO {
 *   type: UserReacterType,
 *   id: int,
 *   image: ImageDTO | undefined,
 *   name: string | undefined,
 *   recipe_count: int | undefined,
 *   torvera_id: string,
 *   published_cooksnaps_count: int,
 *   published_tips_count: int,
 *   location: string | undefined,
 * }
 * ```
 */
class UserReacterDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UserReacterDTO>() {
  /**
   * Index order here is the contract with the when branches in fromJson: selectName returns the
   * position of the matched key, so inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type",
      "id",
      "image",
      "name",
      "recipe_count",
      "torvera_id",
      "published_cooksnaps_count",
      "published_tips_count",
      "location",
  )

  private val typeAdapter: JsonAdapter<UserReacterDTO.UserReacterType> =
      moshi.adapter(UserReacterDTO.UserReacterType::class.java, emptySet(), "type")

  /**
   * Shared by id and both published counts despite the "id" label, and built from the primitive
   * int class, unlike nullableIntAdapter below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
      moshi.adapter(ImageDTO::class.java, emptySet(), "image")

  /**
   * Serves both name and location; its nullable type lets fromJson store a JSON null as is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * javaObjectType gives the boxed Integer, so recipe_count can decode to null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "recipeCount")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "torveraId")

  /**
   * Keys may come in any order, and a repeated key keeps its later value. A required key given as
   * JSON null fails at once through unexpectedNull, while a required key never seen fails after
   * endObject through missingProperty; absent and null optional keys both end up null. Example:
   * {"id":3} throws missingProperty for type, the first required argument evaluated.
   */
  override fun fromJson(reader: JsonReader): UserReacterDTO {
    var type: UserReacterDTO.UserReacterType? = null
    var id: Int? = null
    var image: ImageDTO? = null
    var name: String? = null
    var recipeCount: Int? = null
    var torveraId: String? = null
    var publishedCooksnapsCount: Int? = null
    var publishedTipsCount: Int? = null
    var location: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }

        1 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        2 -> {
          image = nullableImageDTOAdapter.fromJson(reader)
        }

        3 -> {
          name = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
          recipeCount = nullableIntAdapter.fromJson(reader)
        }

        5 -> {
          torveraId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("torveraId", "torvera_id", reader)
        }

        6 -> {
          publishedCooksnapsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "publishedCooksnapsCount", "published_cooksnaps_count",
              reader
          )
        }

        7 -> {
          publishedTipsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "publishedTipsCount", "published_tips_count", reader
          )
        }

        8 -> {
          location = nullableStringAdapter.fromJson(reader)
        }

        -1 -> { // Unknown name, skip it.
          // skipName drops the unmatched key and skipValue then discards its whole value, nested
          // objects included, so the loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserReacterDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image,
        name = name,
        recipeCount = recipeCount,
        torveraId = torveraId ?: throw Util.missingProperty("torveraId", "torvera_id", reader),
        publishedCooksnapsCount = publishedCooksnapsCount ?: throw Util.missingProperty(
            "publishedCooksnapsCount",
            "published_cooksnaps_count", reader
        ),
        publishedTipsCount = publishedTipsCount ?: throw Util.missingProperty(
            "publishedTipsCount",
            "published_tips_count", reader
        ),
        location = location
    )
  }

  /**
   * Null optional fields are still passed to the writer with their name; the writer's
   * serializeNulls setting decides whether that pair appears.
   */
  override fun toJson(writer: JsonWriter, value_: UserReacterDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value_.image)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("recipe_count")
    nullableIntAdapter.toJson(writer, value_.recipeCount)
    writer.name("torvera_id")
    stringAdapter.toJson(writer, value_.torveraId)
    writer.name("published_cooksnaps_count")
    intAdapter.toJson(writer, value_.publishedCooksnapsCount)
    writer.name("published_tips_count")
    intAdapter.toJson(writer, value_.publishedTipsCount)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.endObject()
  }

  override fun toString(): String {
    // 36 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 14 of
    // "UserReacterDTO" and the closing parenthesis.
    return buildString(36) {
      append("GeneratedJsonAdapter(").append("UserReacterDTO").append(')')
    }
  }
}
