/*
 * Converts between a JSON object with snake_case keys and a PrivateUserDTO: fromJson reads one and
 * toJson writes one. Each field goes through a per-type adapter that is fetched once from the
 * Moshi instance when the adapter is built and then reused in both directions. Fields of the same
 * type share one adapter, so booleanAdapter and intAdapter each serve five fields. fromJson
 * accepts keys in any order and gathers them into local variables before building the object,
 * rejecting it if any of its thirteen required fields is missing or null. toJson visits all
 * twenty-six fields in the same order as the options list.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.net.URI

class PrivateUserDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PrivateUserDTO>() {
  /**
   * The position of each key in this list is the index that selectName returns, and the when
   * branches in fromJson are numbered to match. Inserting or reordering a key here without
   * renumbering those branches would store values in the wrong fields. For example, "email" sits
   * at index 3, so branch 3 assigns email.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "premium",
      "premium_access_started_at", "email", "bookmarks_count", "last_premium_account", "registered",
      "is_ps_ready_user", "is_2d7s_user", "last_published_at", "id", "name", "profile_message",
      "location", "image", "background_image", "recipe_count", "follower_count", "followee_count",
      "href", "staff", "draft_recipes_count", "geolocation", "torvera_id",
      "published_cooksnaps_count", "published_tips_count")

  private val typeAdapter: JsonAdapter<PrivateUserDTO.UserType> =
      moshi.adapter(PrivateUserDTO.UserType::class.java, emptySet(), "type")

  /**
   * Shared by premium, registered, is_ps_ready_user, is_2d7s_user and staff. All five are
   * required, so a null result from it is turned into an error by the caller.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "premium")

  /**
   * Serves the six optional text fields: premium_access_started_at, email, last_published_at,
   * name, profile_message and location. A JSON null is stored as null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "premiumAccessStartedAt")

  /**
   * Uses the primitive Int type and serves the five required integer fields: bookmarks_count, id,
   * draft_recipes_count, published_cooksnaps_count and published_tips_count.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "bookmarksCount")

  private val nullableLastPremiumAccountDTOAdapter: JsonAdapter<LastPremiumAccountDTO?> =
      moshi.adapter(LastPremiumAccountDTO::class.java, emptySet(), "lastPremiumAccount")

  /**
   * Shared by image and background_image, both of which are optional.
   */
  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
      moshi.adapter(ImageDTO::class.java, emptySet(), "image")

  /**
   * Uses the boxed Int type so that recipe_count, follower_count and followee_count can hold null,
   * unlike the fields read through intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "recipeCount")

  /**
   * Only href uses this adapter, and href is required, so a null or absent value fails.
   */
  private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "href")

  private val nullableGeolocationDTOAdapter: JsonAdapter<GeolocationDTO?> =
      moshi.adapter(GeolocationDTO::class.java, emptySet(), "geolocation")

  /**
   * Same underlying type as nullableStringAdapter; the split only records which fields are
   * required. Only torvera_id uses this one, and a null there is rejected.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "torveraId")

  /**
   * Reads one JSON object. Each key that is found overwrites its local variable, so a repeated key
   * keeps its last value. A required key that is present but null throws at once through
   * unexpectedNull. A required key that never appears throws after the loop through
   * missingProperty. Both errors name the Kotlin property and the JSON key. An optional field ends
   * up null whether it is absent or explicitly null.
   */
  override fun fromJson(reader: JsonReader): PrivateUserDTO {
    // Every local starts as null to mean "not seen yet". For required fields, a null that survives
    // the loop is how an absent key is detected, which is why these locals are nullable even
    // though the matching constructor arguments are checked.
    var type: PrivateUserDTO.UserType? = null
    var premium: Boolean? = null
    var premiumAccessStartedAt: String? = null
    var email: String? = null
    var bookmarksCount: Int? = null
    var lastPremiumAccount: LastPremiumAccountDTO? = null
    var registered: Boolean? = null
    var isPsReadyUser: Boolean? = null
    var is2d7sUser: Boolean? = null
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
      // Matches the next key against options and returns its index, or -1 when the key is not in
      // the list.
      when (reader.selectName(options)) {
        0 -> {
          // A null for a required key is rejected here rather than after the loop. This way the
          // error can tell an explicit null apart from a missing key.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
        }
        1 -> {
          premium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "premium", "premium", reader)
        }
        2 -> {
          premiumAccessStartedAt = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          bookmarksCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bookmarksCount", "bookmarks_count", reader)
        }
        5 -> {
          lastPremiumAccount = nullableLastPremiumAccountDTOAdapter.fromJson(reader)
        }
        6 -> {
          registered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "registered", "registered", reader)
        }
        7 -> {
          isPsReadyUser = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isPsReadyUser", "is_ps_ready_user", reader)
        }
        8 -> {
          is2d7sUser = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("is2d7sUser", "is_2d7s_user", reader)
        }
        9 -> {
          lastPublishedAt = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        11 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          profileMessage = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          location = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          image = nullableImageDTOAdapter.fromJson(reader)
        }
        15 -> {
          backgroundImage = nullableImageDTOAdapter.fromJson(reader)
        }
        16 -> {
          recipeCount = nullableIntAdapter.fromJson(reader)
        }
        17 -> {
          followerCount = nullableIntAdapter.fromJson(reader)
        }
        18 -> {
          followeeCount = nullableIntAdapter.fromJson(reader)
        }
        19 -> {
          href = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href",
              "href", reader)
        }
        20 -> {
          staff = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("staff",
              "staff", reader)
        }
        21 -> {
          draftRecipesCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("draftRecipesCount", "draft_recipes_count", reader)
        }
        22 -> {
          geolocation = nullableGeolocationDTOAdapter.fromJson(reader)
        }
        23 -> {
          torveraId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "torveraId", "torvera_id", reader)
        }
        24 -> {
          publishedCooksnapsCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("publishedCooksnapsCount",
              "published_cooksnaps_count", reader)
        }
        25 -> {
          publishedTipsCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("publishedTipsCount", "published_tips_count", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key, and skipValue consumes its
          // whole value, including any nested object or array. That leaves the reader at the next
          // key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just past this object for whoever called
    // fromJson. The required-field checks below run after this point.
    reader.endObject()
    // Kotlin evaluates these arguments in order, so when several required keys are missing, the
    // error names the earliest one. For example, if both type and id are absent, the message
    // reports type.
    return PrivateUserDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        premium = premium ?: throw Util.missingProperty("premium", "premium", reader),
        premiumAccessStartedAt = premiumAccessStartedAt,
        email = email,
        bookmarksCount = bookmarksCount ?: throw Util.missingProperty("bookmarksCount",
            "bookmarks_count", reader),
        lastPremiumAccount = lastPremiumAccount,
        registered = registered ?: throw Util.missingProperty("registered",
            "registered", reader),
        isPsReadyUser = isPsReadyUser ?: throw Util.missingProperty("isPsReadyUser",
            "is_ps_ready_user", reader),
        is2d7sUser = is2d7sUser ?: throw Util.missingProperty("is2d7sUser",
            "is_2d7s_user", reader),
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
        draftRecipesCount = draftRecipesCount ?: throw Util.missingProperty(
            "draftRecipesCount", "draft_recipes_count", reader),
        geolocation = geolocation,
        torveraId = torveraId ?: throw Util.missingProperty("torveraId", "torvera_id",
            reader),
        publishedCooksnapsCount = publishedCooksnapsCount ?: throw
            Util.missingProperty("publishedCooksnapsCount",
            "published_cooksnaps_count", reader),
        publishedTipsCount = publishedTipsCount ?: throw Util.missingProperty(
            "publishedTipsCount", "published_tips_count", reader)
    )
  }

  /**
   * Rejects a null value outright; wrapping the adapter with nullSafe() makes it write a JSON null
   * instead. Each field is written through the same adapter that fromJson uses to read that field.
   */
  override fun toJson(writer: JsonWriter, value_: PrivateUserDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("premium")
    booleanAdapter.toJson(writer, value_.premium)
    writer.name("premium_access_started_at")
    // Optional fields are passed on even when they are null, and the nullable adapter then emits a
    // JSON null. Whether the key still appears in the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.premiumAccessStartedAt)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("bookmarks_count")
    intAdapter.toJson(writer, value_.bookmarksCount)
    writer.name("last_premium_account")
    nullableLastPremiumAccountDTOAdapter.toJson(writer, value_.lastPremiumAccount)
    writer.name("registered")
    booleanAdapter.toJson(writer, value_.registered)
    writer.name("is_ps_ready_user")
    booleanAdapter.toJson(writer, value_.isPsReadyUser)
    writer.name("is_2d7s_user")
    booleanAdapter.toJson(writer, value_.is2d7sUser)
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
    uriAdapter.toJson(writer, value_.href)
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
   * The capacity of 36 is the exact length of the result: 21 characters of prefix, plus 14 for
   * PrivateUserDTO, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PrivateUserDTO").append(')') }
}
