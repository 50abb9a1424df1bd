/*
 * Converts between JSON objects and BaseRecipeDTO instances for Moshi, mapping snake_case keys
 * such as cooking_time onto the DTO's camelCase properties. Each field is read and written through
 * a delegate adapter obtained once from the Moshi instance in the constructor, so nested DTOs and
 * lists are handled by those delegates rather than here. fromJson collects values into local
 * nullable variables while scanning keys in any order. It checks the required ones only after the
 * whole object has been consumed. toJson writes all thirty keys in one fixed order, whether or not
 * their values are null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URI

/**
 * The Moshi instance is used only during construction to resolve the delegate adapters below; it
 * is not kept as a field.
 */
class BaseRecipeDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseRecipeDTO>() {
  /**
   * Positions in this list are the numbers that selectName returns in fromJson, so index 0 is id
   * and index 29 is language. Inserting or reordering a key here shifts every later branch of the
   * when and must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "story", "serving",
      "cooking_time", "created_at", "updated_at", "published_at", "href", "edited_at",
      "bookmarks_count", "view_count", "feedbacks_count", "image_vertical_offset",
      "image_horizontal_offset", "cooksnaps_count", "steps", "ingredients", "user", "image",
      "origin", "advice", "mentions", "original_copy", "hall_of_fame", "comments_count",
      "search_category_keywords", "recipe_categories", "country", "language")

  /**
   * Shared by id and every required count field. The last argument only labels the property for
   * error reporting, which is why an adapter labelled "id" also serves bookmarks_count,
   * feedbacks_count, cooksnaps_count and comments_count.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Used for every optional text field, so a JSON null yields Kotlin null here instead of an
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Paired with an elvis throw at each call site, so a JSON null for created_at, updated_at,
   * edited_at, country or language is rejected rather than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  /**
   * Only href is parsed into a java.net.URI; the date-like fields stay raw strings.
   */
  private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "href")

  /**
   * Uses the boxed Int type so that JSON null maps to Kotlin null for view_count and
   * original_copy, unlike intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "viewCount")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "imageVerticalOffset")

  private val listOfStepDTOAdapter: JsonAdapter<List<StepDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StepDTO::class.java), emptySet(),
      "steps")

  private val listOfIngredientDTOAdapter: JsonAdapter<List<IngredientDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IngredientDTO::class.java),
      emptySet(), "ingredients")

  private val userDTOAdapter: JsonAdapter<UserDTO> = moshi.adapter(UserDTO::class.java, emptySet(),
      "user")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  private val nullableGeolocationDTOAdapter: JsonAdapter<GeolocationDTO?> =
      moshi.adapter(GeolocationDTO::class.java, emptySet(), "origin")

  private val listOfMentionDTOAdapter: JsonAdapter<List<MentionDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MentionDTO::class.java),
      emptySet(), "mentions")

  /**
   * Serves only hall_of_fame, which fromJson treats as required and non-null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hallOfFame")

  private val listOfSearchCategoryKeywordDTOAdapter: JsonAdapter<List<SearchCategoryKeywordDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchCategoryKeywordDTO::class.java),
      emptySet(), "searchCategoryKeywords")

  private val listOfRecipeCategoryDTOAdapter: JsonAdapter<List<RecipeCategoryDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipeCategoryDTO::class.java),
      emptySet(), "recipeCategories")

  /**
   * Reads one JSON object and leaves the reader just after its closing brace. Keys may arrive in
   * any order and unknown keys are dropped. A repeated key keeps its last value, because each
   * branch simply reassigns its variable.
   */
  override fun fromJson(reader: JsonReader): BaseRecipeDTO {
    // Every local starts as null to mean "not seen yet". For required fields, that null is what
    // the checks after endObject turn into missingProperty.
    var recipeId: Int? = null
    var title: String? = null
    var story: String? = null
    var serving: String? = null
    var cookingTime: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var publishedAt: String? = null
    var href: URI? = null
    var editedAt: String? = null
    var bookmarksCount: Int? = null
    var viewCount: Int? = null
    var feedbacksCount: Int? = null
    var imageVerticalOffset: Float? = null
    var imageHorizontalOffset: Float? = null
    var cooksnapsCount: Int? = null
    var steps: List<StepDTO>? = null
    var ingredients: List<IngredientDTO>? = null
    var user: UserDTO? = null
    var image: ImageDTO? = null
    var origin: GeolocationDTO? = null
    var advice: String? = null
    var mentions: List<MentionDTO>? = null
    var originalCopy: Int? = null
    var hallOfFame: Boolean? = null
    var commentsCount: Int? = null
    var searchCategoryKeywords: List<SearchCategoryKeywordDTO>? = null
    var recipeCategories: List<RecipeCategoryDTO>? = null
    var country: String? = null
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against options and consumes it on a hit. It returns -1
      // on no match and leaves the name unread, hence the skipName call in that branch.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key fails immediately via unexpectedNull, whereas an absent
          // key is only reported later by missingProperty; for {"id": null} the error comes from
          // this line.
          recipeId = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        // For optional keys like this one, both null and absence leave the variable null, so the
        // resulting DTO cannot tell the two cases apart.
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> story = nullableStringAdapter.fromJson(reader)
        3 -> serving = nullableStringAdapter.fromJson(reader)
        4 -> cookingTime = nullableStringAdapter.fromJson(reader)
        5 -> createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt",
            "created_at", reader)
        6 -> updatedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("updatedAt",
            "updated_at", reader)
        7 -> publishedAt = nullableStringAdapter.fromJson(reader)
        // Turning the string into a URI happens inside uRIAdapter; this line only rejects a null
        // result.
        8 -> href = uRIAdapter.fromJson(reader) ?: throw unexpectedNull("href", "href", reader)
        9 -> editedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("editedAt",
            "edited_at", reader)
        10 -> bookmarksCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("bookmarksCount",
            "bookmarks_count", reader)
        11 -> viewCount = nullableIntAdapter.fromJson(reader)
        12 -> feedbacksCount = intAdapter.fromJson(reader) ?:
            throw unexpectedNull("feedbacksCount", "feedbacks_count", reader)
        13 -> imageVerticalOffset = nullableFloatAdapter.fromJson(reader)
        14 -> imageHorizontalOffset = nullableFloatAdapter.fromJson(reader)
        15 -> cooksnapsCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("cooksnapsCount",
            "cooksnaps_count", reader)
        16 -> steps = listOfStepDTOAdapter.fromJson(reader) ?: throw unexpectedNull("steps", "steps",
            reader)
        17 -> ingredients = listOfIngredientDTOAdapter.fromJson(reader) ?:
            throw unexpectedNull("ingredients", "ingredients", reader)
        18 -> user = userDTOAdapter.fromJson(reader) ?: throw unexpectedNull("user", "user", reader)
        19 -> image = nullableImageDTOAdapter.fromJson(reader)
        20 -> origin = nullableGeolocationDTOAdapter.fromJson(reader)
        21 -> advice = nullableStringAdapter.fromJson(reader)
        22 -> mentions = listOfMentionDTOAdapter.fromJson(reader) ?: throw unexpectedNull("mentions",
            "mentions", reader)
        23 -> originalCopy = nullableIntAdapter.fromJson(reader)
        24 -> hallOfFame = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hallOfFame",
            "hall_of_fame", reader)
        25 -> commentsCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("commentsCount",
            "comments_count", reader)
        26 -> searchCategoryKeywords = listOfSearchCategoryKeywordDTOAdapter.fromJson(reader) ?:
            throw unexpectedNull("searchCategoryKeywords", "search_category_keywords", reader)
        27 -> recipeCategories = listOfRecipeCategoryDTOAdapter.fromJson(reader) ?:
            throw unexpectedNull("recipeCategories", "recipe_categories", reader)
        28 -> country = stringAdapter.fromJson(reader) ?: throw unexpectedNull("country", "country",
            reader)
        29 -> language = stringAdapter.fromJson(reader) ?: throw unexpectedNull("language",
            "language", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The object must be fully consumed before the required checks run. For example, {"id":1} gets
    // through here and then fails at the created_at check below.
    reader.endObject()
    // Required values are checked in constructor-argument order, so when several keys are missing
    // the error names the first one in this list, such as id before created_at.
    return BaseRecipeDTO(
        id = recipeId ?: throw missingProperty("id", "id", reader),
        title = title,
        story = story,
        serving = serving,
        cookingTime = cookingTime,
        createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
        updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updated_at", reader),
        publishedAt = publishedAt,
        href = href ?: throw missingProperty("href", "href", reader),
        editedAt = editedAt ?: throw missingProperty("editedAt", "edited_at", reader),
        bookmarksCount = bookmarksCount ?: throw missingProperty("bookmarksCount", "bookmarks_count",
            reader),
        viewCount = viewCount,
        feedbacksCount = feedbacksCount ?: throw missingProperty("feedbacksCount", "feedbacks_count",
            reader),
        imageVerticalOffset = imageVerticalOffset,
        imageHorizontalOffset = imageHorizontalOffset,
        cooksnapsCount = cooksnapsCount ?: throw missingProperty("cooksnapsCount", "cooksnaps_count",
            reader),
        steps = steps ?: throw missingProperty("steps", "steps", reader),
        ingredients = ingredients ?: throw missingProperty("ingredients", "ingredients", reader),
        user = user ?: throw missingProperty("user", "user", reader),
        image = image,
        origin = origin,
        advice = advice,
        mentions = mentions ?: throw missingProperty("mentions", "mentions", reader),
        originalCopy = originalCopy,
        hallOfFame = hallOfFame ?: throw missingProperty("hallOfFame", "hall_of_fame", reader),
        commentsCount = commentsCount ?: throw missingProperty("commentsCount", "comments_count",
            reader),
        searchCategoryKeywords = searchCategoryKeywords ?:
            throw missingProperty("searchCategoryKeywords", "search_category_keywords", reader),
        recipeCategories = recipeCategories ?:
            throw missingProperty("recipeCategories", "recipe_categories", reader),
        country = country ?: throw missingProperty("country", "country", reader),
        language = language ?: throw missingProperty("language", "language", reader)
    )
  }

  /**
   * Writes a non-null DTO as one JSON object. Null values of nullable properties are still handed
   * to their adapters, and whether those keys then appear depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value: BaseRecipeDTO?) {
    // A null top-level value throws instead of being written as JSON null; the check also lets the
    // property reads below treat value as non-null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are emitted in the same order as options, and each name call is followed by exactly one
    // value, as JsonWriter requires before the next name.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("story")
    nullableStringAdapter.toJson(writer, value.story)
    writer.name("serving")
    nullableStringAdapter.toJson(writer, value.serving)
    writer.name("cooking_time")
    nullableStringAdapter.toJson(writer, value.cookingTime)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value.updatedAt)
    writer.name("published_at")
    nullableStringAdapter.toJson(writer, value.publishedAt)
    writer.name("href")
    uRIAdapter.toJson(writer, value.href)
    writer.name("edited_at")
    stringAdapter.toJson(writer, value.editedAt)
    writer.name("bookmarks_count")
    intAdapter.toJson(writer, value.bookmarksCount)
    writer.name("view_count")
    nullableIntAdapter.toJson(writer, value.viewCount)
    writer.name("feedbacks_count")
    intAdapter.toJson(writer, value.feedbacksCount)
    writer.name("image_vertical_offset")
    nullableFloatAdapter.toJson(writer, value.imageVerticalOffset)
    writer.name("image_horizontal_offset")
    nullableFloatAdapter.toJson(writer, value.imageHorizontalOffset)
    writer.name("cooksnaps_count")
    intAdapter.toJson(writer, value.cooksnapsCount)
    writer.name("steps")
    listOfStepDTOAdapter.toJson(writer, value.steps)
    writer.name("ingredients")
    listOfIngredientDTOAdapter.toJson(writer, value.ingredients)
    writer.name("user")
    userDTOAdapter.toJson(writer, value.user)
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value.image)
    writer.name("origin")
    nullableGeolocationDTOAdapter.toJson(writer, value.origin)
    writer.name("advice")
    nullableStringAdapter.toJson(writer, value.advice)
    writer.name("mentions")
    listOfMentionDTOAdapter.toJson(writer, value.mentions)
    writer.name("original_copy")
    nullableIntAdapter.toJson(writer, value.originalCopy)
    writer.name("hall_of_fame")
    booleanAdapter.toJson(writer, value.hallOfFame)
    writer.name("comments_count")
    intAdapter.toJson(writer, value.commentsCount)
    writer.name("search_category_keywords")
    listOfSearchCategoryKeywordDTOAdapter.toJson(writer, value.searchCategoryKeywords)
    writer.name("recipe_categories")
    listOfRecipeCategoryDTOAdapter.toJson(writer, value.recipeCategories)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity 35 is the exact length of the result: 21 characters for
    // "GeneratedJsonAdapter(", 13 for "BaseRecipeDTO" and 1 for the closing parenthesis.
    return buildString(35) {
      append("GeneratedJsonAdapter(").append("BaseRecipeDTO").append(')')
    }
  }
}
