/*
 * Converts between a JSON object and a UserDTO field by field, through value adapters taken from
 * the Moshi instance once when this adapter is built. fromJson reads keys in whatever order they
 * arrive and stores each value in a nullable local. It skips unknown keys and builds the UserDTO
 * only after the closing brace, raising an error for any required key that is absent. toJson
 * writes all eighteen keys in one fixed order, using the same adapters as reading.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.net.URI
import com.squareup.moshi.internal.Util

class UserDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UserDTO>() {
  /**
   * Each key's index here is its branch number in fromJson; for example, "href" is 11 and
   * "torvera_id" is 15. Adding or reordering a key means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "last_published_at", "id", "name", "profile_message", "location", "image", "background_image",
      "recipe_count", "follower_count", "followee_count", "href", "staff", "draft_recipes_count",
      "geolocation", "torvera_id", "published_cooksnaps_count", "published_tips_count")

  private val typeAdapter: JsonAdapter<UserDTO.UserType> = moshi.adapter(UserDTO.UserType::class.java,
      emptySet(), "type")

  /**
   * Shared by lastPublishedAt, name, profileMessage and location, whose values may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "lastPublishedAt")

  /**
   * Uses the primitive int class; this one adapter reads and writes id, draftRecipesCount,
   * publishedCooksnapsCount and publishedTipsCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  /**
   * Uses the boxed Integer class so the nullable counts recipeCount, followerCount and
   * followeeCount are looked up as a different type from the required ones.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "recipeCount")

  /**
   * Moshi has no built-in URI adapter, so this lookup needs one registered on the Moshi instance
   * passed in.
   */
  private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "href")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "staff")

  private val nullableGeolocationDTOAdapter: JsonAdapter<GeolocationDTO?> =
      moshi.adapter(GeolocationDTO::class.java, emptySet(), "geolocation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "torveraId")

  override fun toString(): String = "GeneratedJsonAdapter(" + "UserDTO" + ")"

  override fun fromJson(reader: JsonReader): UserDTO {
    // Each local stays null until its key is read. A repeated key overwrites the earlier value, so
    // {"id": 7, ..., "id": 9} yields id 9.
    var type: UserDTO.UserType? = null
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
    var torveraId: String? = null
    var publishedCooksnapsCount: Int? = null
    var publishedTipsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for a required key such as "type" throws here, before the rest of the
            // object is read.
            type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
            // Nullable fields accept null, so an explicit null and a missing key both end as null
            // in the UserDTO.
            lastPublishedAt = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        3 -> {
            name = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
            profileMessage = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
            location = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
            image = nullableImageDTOAdapter.fromJson(reader)
        }
        7 -> {
            backgroundImage = nullableImageDTOAdapter.fromJson(reader)
        }
        8 -> {
            recipeCount = nullableIntAdapter.fromJson(reader)
        }
        9 -> {
            followerCount = nullableIntAdapter.fromJson(reader)
        }
        10 -> {
            followeeCount = nullableIntAdapter.fromJson(reader)
        }
        11 -> {
            href = uRIAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href", "href", reader)
        }
        12 -> {
            staff = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("staff", "staff", reader)
        }
        13 -> {
            // Both the property name and the JSON key are passed so the error can report each,
            // here draftRecipesCount and draft_recipes_count.
            draftRecipesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draftRecipesCount",
            "draft_recipes_count", reader)
        }
        14 -> {
            geolocation = nullableGeolocationDTOAdapter.fromJson(reader)
        }
        15 -> {
            torveraId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("torveraId",
            "torvera_id", reader)
        }
        16 -> {
            publishedCooksnapsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedCooksnapsCount",
            "published_cooksnaps_count", reader)
        }
        17 -> {
            publishedTipsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedTipsCount",
            "published_tips_count", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a nested object or array whole, so unknown keys of any shape
          // leave the reader at the next name.
          reader.skipValue()
        }
      }
    }
    // Runs before building the DTO, so a missing required key is detected only after the whole
    // object has been consumed.
    reader.endObject()
    // An object with every key except "href" reads fully, then fails on the href line below with a
    // missing-property error instead of producing a UserDTO.
    return UserDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        lastPublishedAt = lastPublishedAt,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        profileMessage = profileMessage,
        location = location,
        image = image,
        backgroundImage = backgroundImage,
        recipeCount = recipeCount,
        followerCount = followerCount,
        followeeCount = followeeCount,
        href = href ?: throw Util.missingProperty("href", "href", reader),
        staff = staff ?: throw Util.missingProperty("staff", "staff", reader),
        draftRecipesCount = draftRecipesCount ?: throw Util.missingProperty("draftRecipesCount",
            "draft_recipes_count", reader),
        geolocation = geolocation,
        torveraId = torveraId ?: throw Util.missingProperty("torveraId", "torvera_id", reader),
        publishedCooksnapsCount = publishedCooksnapsCount ?: throw Util.missingProperty("publishedCooksnapsCount",
            "published_cooksnaps_count", reader),
        publishedTipsCount = publishedTipsCount ?: throw Util.missingProperty("publishedTipsCount",
            "published_tips_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list used by fromJson.
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("last_published_at")
    // Whether a null value here omits the key or writes null depends on the writer's
    // serializeNulls setting.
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
}
