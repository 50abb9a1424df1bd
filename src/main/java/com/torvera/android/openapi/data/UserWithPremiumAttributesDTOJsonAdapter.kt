/*
 * Converts UserWithPremiumAttributesDTO to and from JSON by routing each of its twenty keys to a
 * per-type adapter fetched once from Moshi at construction. fromJson walks the object's keys,
 * turns each key into an index through the options table, and keeps each decoded value in a local.
 * It builds the DTO only after the object closes, so required properties are checked wherever they
 * appeared. toJson writes the same twenty keys in data class order. Both directions share the
 * adapter fields, and the class keeps no per-call state.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.net.URI

class UserWithPremiumAttributesDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UserWithPremiumAttributesDTO>() {
  /**
   * Each name's position here is the index selectName returns, and the when branches depend on
   * that order. For example, "torvera_id" sits at index 17 and is handled by branch 17. Adding or
   * reordering names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "premium",
      "premium_access_started_at", "last_published_at", "id", "name", "profile_message", "location",
      "image", "background_image", "recipe_count", "follower_count", "followee_count", "href",
      "staff", "draft_recipes_count", "geolocation", "torvera_id", "published_cooksnaps_count",
      "published_tips_count")

  private val typeAdapter: JsonAdapter<UserWithPremiumAttributesDTO.Type> =
      moshi.adapter(UserWithPremiumAttributesDTO.Type::class.java, emptySet(), "type")

  /**
   * Shared by premium and staff; the third argument only names a property for Moshi's error text,
   * which is why shared adapters carry the name of just one of their users.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "premium")

  /**
   * Serves all five optional string properties; a JSON null reads back as null rather than
   * failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "premiumAccessStartedAt")

  /**
   * Primitive int adapter shared by id and the three required counts; fromJson turns a null result
   * into an unexpectedNull failure.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  /**
   * Uses the boxed Int type so the three optional counts can hold null, unlike intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "recipeCount")

  private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "href")

  private val nullableGeolocationDTOAdapter: JsonAdapter<GeolocationDTO?> =
      moshi.adapter(GeolocationDTO::class.java, emptySet(), "geolocation")

  /**
   * Built from the same String class as nullableStringAdapter, so it can still yield null for a
   * JSON null. The elvis check in fromJson keeps torveraId non-null: "torvera_id": null fails with
   * unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "torveraId")

  /**
   * Returns a complete DTO or throws, so no partial object reaches the caller; key order in the
   * input does not matter.
   */
  override fun fromJson(reader: JsonReader): UserWithPremiumAttributesDTO {
    // Every local starts null. After the loop, null means the key never appeared, or for optional
    // keys that it appeared as null, and the constructor call below relies on this to detect
    // missing required keys.
    var type: UserWithPremiumAttributesDTO.Type? = null
    var premium: Boolean? = null
    var premiumAccessStartedAt: String? = null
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
      // selectName gives the key's position in options, or -1 for any unlisted key; a key repeated
      // in the input overwrites the earlier local.
      when (reader.selectName(options)) {
        // A required key that is present but null fails here with unexpectedNull, which is a
        // different error from missingProperty, raised later only when the key never appeared.
        0 -> {
          // type
          type = typeAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          // premium
          premium = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("premium", "premium", reader)
        }
        // Optional keys take null directly, so an explicit null and an absent key end up the same.
        2 -> {
          // premiumAccessStartedAt
          premiumAccessStartedAt = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // lastPublishedAt
          lastPublishedAt = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          // id
          id = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
        }
        5 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          // profileMessage
          profileMessage = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          // location
          location = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          // image
          image = nullableImageDTOAdapter.fromJson(reader)
        }
        9 -> {
          // backgroundImage
          backgroundImage = nullableImageDTOAdapter.fromJson(reader)
        }
        10 -> {
          // recipeCount
          recipeCount = nullableIntAdapter.fromJson(reader)
        }
        11 -> {
          // followerCount
          followerCount = nullableIntAdapter.fromJson(reader)
        }
        12 -> {
          // followeeCount
          followeeCount = nullableIntAdapter.fromJson(reader)
        }
        13 -> {
          // href
          href = uRIAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("href", "href", reader)
        }
        14 -> {
          // staff
          staff = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("staff", "staff", reader)
        }
        // Errors carry the Kotlin property name first and the JSON key second, e.g.
        // draftRecipesCount and draft_recipes_count.
        15 -> {
          // draftRecipesCount
          draftRecipesCount = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("draftRecipesCount",
              "draft_recipes_count", reader)
        }
        16 -> {
          // geolocation
          geolocation = nullableGeolocationDTOAdapter.fromJson(reader)
        }
        17 -> {
          // torveraId
          torveraId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("torveraId", "torvera_id", reader)
        }
        18 -> {
          // publishedCooksnapsCount
          publishedCooksnapsCount = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("publishedCooksnapsCount",
              "published_cooksnaps_count", reader)
        }
        19 -> {
          // publishedTipsCount
          publishedTipsCount = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("publishedTipsCount",
              "published_tips_count", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be skipped first, because after a miss the reader still sits on the
          // name. skipValue then drops the whole value, nested objects included, so unknown keys
          // are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace here leaves the reader just past this object, where a caller
    // reading an enclosing array or object expects it.
    reader.endObject()
    // Required properties still null here were absent from the input and fail with
    // missingProperty. They are checked in argument order, so if both type and id are missing, the
    // error names type; optional ones pass through as null.
    return UserWithPremiumAttributesDTO(
        type = type ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
        premium = premium ?: throw com.squareup.moshi.internal.Util.missingProperty("premium",
            "premium", reader),
        premiumAccessStartedAt = premiumAccessStartedAt,
        lastPublishedAt = lastPublishedAt,
        id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
        name = name,
        profileMessage = profileMessage,
        location = location,
        image = image,
        backgroundImage = backgroundImage,
        recipeCount = recipeCount,
        followerCount = followerCount,
        followeeCount = followeeCount,
        href = href ?: throw com.squareup.moshi.internal.Util.missingProperty("href", "href",
            reader),
        staff = staff ?: throw com.squareup.moshi.internal.Util.missingProperty("staff", "staff",
            reader),
        draftRecipesCount = draftRecipesCount ?: throw com.squareup.moshi.internal.Util.missingProperty("draftRecipesCount",
            "draft_recipes_count", reader),
        geolocation = geolocation,
        torveraId = torveraId ?: throw com.squareup.moshi.internal.Util.missingProperty("torveraId",
            "torvera_id", reader),
        publishedCooksnapsCount = publishedCooksnapsCount ?: throw com.squareup.moshi.internal.Util.missingProperty("publishedCooksnapsCount",
            "published_cooksnaps_count", reader),
        publishedTipsCount = publishedTipsCount ?: throw com.squareup.moshi.internal.Util.missingProperty("publishedTipsCount",
            "published_tips_count", reader)
    )
  }

  /**
   * Writes every property under its JSON key; null optional values are handed to their adapters,
   * and the writer's serializeNulls setting decides whether those keys appear.
   */
  override fun toJson(writer: JsonWriter, value: UserWithPremiumAttributesDTO?) {
    // A null top-level value is rejected outright; nullSafe() is the way to accept it, as the
    // message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("premium")
    booleanAdapter.toJson(writer, value.premium)
    writer.name("premium_access_started_at")
    nullableStringAdapter.toJson(writer, value.premiumAccessStartedAt)
    writer.name("last_published_at")
    nullableStringAdapter.toJson(writer, value.lastPublishedAt)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("profile_message")
    nullableStringAdapter.toJson(writer, value.profileMessage)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value.location)
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value.image)
    writer.name("background_image")
    nullableImageDTOAdapter.toJson(writer, value.backgroundImage)
    writer.name("recipe_count")
    nullableIntAdapter.toJson(writer, value.recipeCount)
    writer.name("follower_count")
    nullableIntAdapter.toJson(writer, value.followerCount)
    writer.name("followee_count")
    nullableIntAdapter.toJson(writer, value.followeeCount)
    writer.name("href")
    uRIAdapter.toJson(writer, value.href)
    writer.name("staff")
    booleanAdapter.toJson(writer, value.staff)
    writer.name("draft_recipes_count")
    intAdapter.toJson(writer, value.draftRecipesCount)
    writer.name("geolocation")
    nullableGeolocationDTOAdapter.toJson(writer, value.geolocation)
    writer.name("torvera_id")
    stringAdapter.toJson(writer, value.torveraId)
    writer.name("published_cooksnaps_count")
    intAdapter.toJson(writer, value.publishedCooksnapsCount)
    writer.name("published_tips_count")
    intAdapter.toJson(writer, value.publishedTipsCount)
    writer.endObject()
  }

  /**
   * The 50 only presizes the builder; the text is fixed.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UserWithPremiumAttributesDTO").append(')')
    }
}
