/*
 * Converts between BaseUserDTO and its JSON object using Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per value type from the Moshi instance, and several fields
 * share each one, so intAdapter serves id and the three required counts. fromJson takes the
 * object's keys in any order and stores each into a nullable local, then checks the required ones
 * only after the object is closed. toJson writes all seventeen keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.net.URI
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes BaseUserDTO as a JSON object with snake_case keys. id, href, staff,
 * draft_recipes_count, torvera_id, published_cooksnaps_count and published_tips_count are
 * required; the rest may be null or absent.
 */
class BaseUserDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BaseUserDTO>() {
  /**
   * selectName returns the position of a matched key in this list, or -1, so this order must match
   * the branch numbers in fromJson: last_published_at is 0 and published_tips_count is 16. Adding
   * or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("last_published_at", "id",
      "name", "profile_message", "location", "image", "background_image", "recipe_count",
      "follower_count", "followee_count", "href", "staff", "draft_recipes_count", "geolocation",
      "torvera_id", "published_cooksnaps_count", "published_tips_count")

  /**
   * The last argument names the property in Moshi's error message if no adapter can be found. This
   * one adapter is reused for every optional string field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastPublishedAt")

  /**
   * Requested with the primitive int class, unlike nullableIntAdapter's boxed class, so it is used
   * only where a number is required.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  /**
   * The boxed Integer class lets recipe_count, follower_count and followee_count hold JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "recipeCount")

  private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "href")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "staff")

  private val nullableGeolocationDTOAdapter: JsonAdapter<GeolocationDTO?> =
      moshi.adapter(GeolocationDTO::class.java, emptySet(), "geolocation")

  /**
   * Non-null String adapter used only for torvera_id, the one required text field; optional
   * strings go through nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "torveraId")

  /**
   * Each local starts as null, and a key that appears twice keeps its later value. An optional key
   * that is absent and one sent as JSON null both end as null. A required key sent as null fails
   * at once through unexpectedNull, before the rest of the object is read.
   */
  override fun fromJson(reader: JsonReader): BaseUserDTO {
    var lastPublishedAt: String? = null
    var id: Int? = null
    var name: String? = null
    var profileMessage: String? = null
    var location: String? = null
    var image: ImageDTO? = null
    var backgroundImage: ImageDTO? = null
    var recipeCount: Int? = null
    var followerCount: Int? = null
    var followeeCount: Int? = null
    var href: URI? = null
    var staff: Boolean? = null
    var draftRecipesCount: Int? = null
    var geolocation: GeolocationDTO? = null
    var publicId: String? = null
    var publishedCooksnapsCount: Int? = null
    var publishedTipsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lastPublishedAt = nullableStringAdapter.fromJson(reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> profileMessage = nullableStringAdapter.fromJson(reader)
        4 -> location = nullableStringAdapter.fromJson(reader)
        5 -> image = nullableImageDTOAdapter.fromJson(reader)
        6 -> backgroundImage = nullableImageDTOAdapter.fromJson(reader)
        7 -> recipeCount = nullableIntAdapter.fromJson(reader)
        8 -> followerCount = nullableIntAdapter.fromJson(reader)
        9 -> followeeCount = nullableIntAdapter.fromJson(reader)
        10 -> href = uRIAdapter.fromJson(reader) ?: throw unexpectedNull("href", "href", reader)
        11 -> staff = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("staff", "staff",
            reader)

        12 -> draftRecipesCount = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("draftRecipesCount", "draft_recipes_count", reader)
        13 -> geolocation = nullableGeolocationDTOAdapter.fromJson(reader)
        // The JSON key torvera_id fills the torveraId property.
        14 -> publicId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("torveraId",
            "torvera_id", reader)
        15 -> publishedCooksnapsCount = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("publishedCooksnapsCount", "published_cooksnaps_count", reader)
        16 -> publishedTipsCount = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("publishedTipsCount", "published_tips_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader in step, so keys not in options
          // are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required checks, so a missing key is reported only after the
    // whole object has been read; missingProperty names the Kotlin property, the JSON key and the
    // reader's path.
    reader.endObject()
    return BaseUserDTO(
        lastPublishedAt = lastPublishedAt,
        id = id ?: throw missingProperty("id", "id", reader),
        name = name,
        profileMessage = profileMessage,
        location = location,
        image = image,
        backgroundImage = backgroundImage,
        recipeCount = recipeCount,
        followerCount = followerCount,
        followeeCount = followeeCount,
        href = href ?: throw missingProperty("href", "href", reader),
        staff = staff ?: throw missingProperty("staff", "staff", reader),
        draftRecipesCount = draftRecipesCount ?: throw missingProperty("draftRecipesCount",
            "draft_recipes_count", reader),
        geolocation = geolocation,
        torveraId = publicId ?: throw missingProperty("torveraId", "torvera_id", reader),
        publishedCooksnapsCount = publishedCooksnapsCount ?: throw
            missingProperty("publishedCooksnapsCount", "published_cooksnaps_count", reader),
        publishedTipsCount = publishedTipsCount ?: throw
            missingProperty("publishedTipsCount", "published_tips_count", reader)
        )
  }

  /**
   * Writes every key, required or not, in the same order as options. Optional nulls go out as JSON
   * null through the nullable adapters, and whether the key then appears depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BaseUserDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_published_at")
    nullableStringAdapter.toJson(writer, value_.lastPublishedAt)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("profile_message")
    nullableStringAdapter.toJson(writer, value_.profileMessage)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value_.image)
    writer.name("background_image")
    nullableImageDTOAdapter.toJson(writer, value_.backgroundImage)
    writer.name("recipe_count")
    nullableIntAdapter.toJson(writer, value_.recipeCount)
    writer.name("follower_count")
    nullableIntAdapter.toJson(writer, value_.followerCount)
    writer.name("followee_count")
    nullableIntAdapter.toJson(writer, value_.followeeCount)
    writer.name("href")
    uRIAdapter.toJson(writer, value_.href)
    writer.name("staff")
    booleanAdapter.toJson(writer, value_.staff)
    writer.name("draft_recipes_count")
    intAdapter.toJson(writer, value_.draftRecipesCount)
    writer.name("geolocation")
    nullableGeolocationDTOAdapter.toJson(writer, value_.geolocation)
    writer.name("torvera_id")
    stringAdapter.toJson(writer, value_.torveraId)
    writer.name("published_cooksnaps_count")
    intAdapter.toJson(writer, value_.publishedCooksnapsCount)
    writer.name("published_tips_count")
    intAdapter.toJson(writer, value_.publishedTipsCount)
    writer.endObject()
  }

  /**
   * The capacity 33 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 11
   * for BaseUserDTO and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BaseUserDTO").append(')') }
}
