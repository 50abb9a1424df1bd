/*
 * Converts between JSON objects and UserProfileDTO with Moshi, mapping snake_case keys such as
 * followers_count onto the DTO's properties. The constructor looks up one delegate adapter per
 * value kind, and that adapter is reused for every field of the same kind, so all ints, strings
 * and booleans each share one. fromJson stores each field in a nullable local while walking the
 * object and checks presence only when it builds the DTO. toJson writes the same eighteen keys
 * back in options order, so its output reads back through fromJson.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UserProfileDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileDTO>() {
  /**
   * The position of a key in this list is the index selectName returns, and each when branch in
   * fromJson depends on it: "id" is 0, "premium" is 12 and "tips" is 17, so inserting or
   * reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "torvera_id", "name", "profile_message",
      "location", "image", "affiliation_name", "followers_count", "followees_count",
      "published_cooksnaps_count", "published_tips_count", "published_recipes_count", "premium",
      "followed_by_current_user", "user_follows_me", "recipes", "cooksnaps", "tips")

  /**
   * Shared by id and all five count fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Comes from the same String lookup as nullableStringAdapter; only the calling branch decides
   * whether null is accepted, throwing for torvera_id but keeping null for name and the other
   * optional text fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "torveraId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
      moshi.adapter(ImageDTO::class.java, emptySet(), "image")

  /**
   * Serves premium, followed_by_current_user and user_follows_me.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "premium")

  /**
   * Types.newParameterizedType builds the full List<RecipePreviewInUserProfileDTO> type, so Moshi
   * returns a list adapter that knows the element type.
   */
  private val listOfRecipePreviewInUserProfileDTOAdapter:
      JsonAdapter<List<RecipePreviewInUserProfileDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RecipePreviewInUserProfileDTO::class.java), emptySet(), "recipes")

  private val listOfCooksnapDTOAdapter: JsonAdapter<List<CooksnapDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CooksnapDTO::class.java),
      emptySet(), "cooksnaps")

  private val listOfTipPreviewDTOAdapter: JsonAdapter<List<TipPreviewDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TipPreviewDTO::class.java),
      emptySet(), "tips")

  /**
   * Every local starts null, so null after the loop means the key was absent or, for an optional
   * field, was explicitly null; a repeated key is read again and the later value replaces the
   * earlier one.
   */
  override fun fromJson(reader: JsonReader): UserProfileDTO {
    var id: Int? = null
    var torveraId: String? = null
    var name: String? = null
    var profileMessage: String? = null
    var location: String? = null
    var image: ImageDTO? = null
    var affiliationName: String? = null
    var followersCount: Int? = null
    var followeesCount: Int? = null
    var publishedCooksnapsCount: Int? = null
    var publishedTipsCount: Int? = null
    var publishedRecipesCount: Int? = null
    var premium: Boolean? = null
    var followedByCurrentUser: Boolean? = null
    var userFollowsMe: Boolean? = null
    var recipes: List<RecipePreviewInUserProfileDTO>? = null
    var cooksnaps: List<CooksnapDTO>? = null
    var tips: List<TipPreviewDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not listed there.
      when (reader.selectName(options)) {
        // For a required field, an explicit JSON null fails here with unexpectedNull, naming both
        // the property and the JSON key; an absent key is caught only after the loop by
        // missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> torveraId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("torveraId",
            "torvera_id", reader)
        // Optional fields accept null and stay null when the key is absent, so {"name": null} and
        // an object without name give the same result.
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> profileMessage = nullableStringAdapter.fromJson(reader)
        4 -> location = nullableStringAdapter.fromJson(reader)
        5 -> image = nullableImageDTOAdapter.fromJson(reader)
        6 -> affiliationName = nullableStringAdapter.fromJson(reader)
        7 -> followersCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("followersCount", "followers_count", reader)
        8 -> followeesCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("followeesCount", "followees_count", reader)
        9 -> publishedCooksnapsCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("publishedCooksnapsCount", "published_cooksnaps_count", reader)
        10 -> publishedTipsCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("publishedTipsCount", "published_tips_count", reader)
        11 -> publishedRecipesCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("publishedRecipesCount", "published_recipes_count", reader)
        12 -> premium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium",
            "premium", reader)
        13 -> followedByCurrentUser = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("followedByCurrentUser", "followed_by_current_user", reader)
        14 -> userFollowsMe = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userFollowsMe", "user_follows_me", reader)
        15 -> recipes = listOfRecipePreviewInUserProfileDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recipes", "recipes", reader)
        16 -> cooksnaps = listOfCooksnapDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cooksnaps", "cooksnaps", reader)
        17 -> tips = listOfTipPreviewDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tips", "tips", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in constructor order, so a payload lacking both id and tips
    // reports id.
    return UserProfileDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        torveraId = torveraId ?: throw Util.missingProperty("torveraId", "torvera_id", reader),
        name = name,
        profileMessage = profileMessage,
        location = location,
        image = image,
        affiliationName = affiliationName,
        followersCount = followersCount ?: throw Util.missingProperty("followersCount",
            "followers_count", reader),
        followeesCount = followeesCount ?: throw Util.missingProperty("followeesCount",
            "followees_count", reader),
        publishedCooksnapsCount = publishedCooksnapsCount ?: throw
            Util.missingProperty("publishedCooksnapsCount", "published_cooksnaps_count", reader),
        publishedTipsCount = publishedTipsCount ?: throw Util.missingProperty("publishedTipsCount",
            "published_tips_count", reader),
        publishedRecipesCount = publishedRecipesCount ?: throw
            Util.missingProperty("publishedRecipesCount", "published_recipes_count", reader),
        premium = premium ?: throw Util.missingProperty("premium", "premium", reader),
        followedByCurrentUser = followedByCurrentUser ?: throw
            Util.missingProperty("followedByCurrentUser", "followed_by_current_user", reader),
        userFollowsMe = userFollowsMe ?: throw Util.missingProperty("userFollowsMe",
            "user_follows_me", reader),
        recipes = recipes ?: throw Util.missingProperty("recipes", "recipes", reader),
        cooksnaps = cooksnaps ?: throw Util.missingProperty("cooksnaps", "cooksnaps", reader),
        tips = tips ?: throw Util.missingProperty("tips", "tips", reader)
    )
  }

  /**
   * Writes all eighteen keys in fixed order with no presence checks, because the DTO's non-null
   * properties already hold values; for a null optional field, whether its name appears in the
   * output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: UserProfileDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("torvera_id")
    stringAdapter.toJson(writer, value.torveraId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("profile_message")
    nullableStringAdapter.toJson(writer, value.profileMessage)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value.location)
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value.image)
    writer.name("affiliation_name")
    nullableStringAdapter.toJson(writer, value.affiliationName)
    writer.name("followers_count")
    intAdapter.toJson(writer, value.followersCount)
    writer.name("followees_count")
    intAdapter.toJson(writer, value.followeesCount)
    writer.name("published_cooksnaps_count")
    intAdapter.toJson(writer, value.publishedCooksnapsCount)
    writer.name("published_tips_count")
    intAdapter.toJson(writer, value.publishedTipsCount)
    writer.name("published_recipes_count")
    intAdapter.toJson(writer, value.publishedRecipesCount)
    writer.name("premium")
    booleanAdapter.toJson(writer, value.premium)
    writer.name("followed_by_current_user")
    booleanAdapter.toJson(writer, value.followedByCurrentUser)
    writer.name("user_follows_me")
    booleanAdapter.toJson(writer, value.userFollowsMe)
    writer.name("recipes")
    listOfRecipePreviewInUserProfileDTOAdapter.toJson(writer, value.recipes)
    writer.name("cooksnaps")
    listOfCooksnapDTOAdapter.toJson(writer, value.cooksnaps)
    writer.name("tips")
    listOfTipPreviewDTOAdapter.toJson(writer, value.tips)
    writer.endObject()
  }

  /**
   * The capacity of 36 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 14
   * for "UserProfileDTO" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserProfileDTO").append(')') }
}
