/*
 * Converts LibraryRecipeDTO to and from JSON objects with Moshi. fromJson takes keys in any order
 * and matches each against the options table. It decodes each value with one of the delegate
 * adapters built in the constructor, and only builds the DTO after the whole object has been read,
 * so the checks for absent required fields come last. toJson writes all 22 keys in a fixed order
 * through the same delegates. Those delegates are the adapter's only state: they are created once
 * from the Moshi instance and reused on every call.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LibraryRecipeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LibraryRecipeDTO>() {
  /**
   * The position of each key here is the number selectName returns, so case 0 is "id" and case 21
   * is "image_horizontal_offset". Reordering or inserting a key shifts every later case in
   * fromJson, and the cases must be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image", "author",
      "cooksnaps", "created_at", "updated_at", "visited_at", "published_at", "authored_at",
      "saved_at", "cooked_at", "cooksnapped_at", "story", "cooking_time", "ingredients",
      "cooksnaps_count", "my_cooksnaps_count", "serving", "hall_of_fame",
      "image_vertical_offset", "image_horizontal_offset")

  /**
   * Shared by id, cooksnaps_count and my_cooksnaps_count, both when reading and when writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Used for every optional string field, so a JSON null there leaves the property null rather
   * than failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> =
      moshi.adapter(UserThumbnailDTO::class.java, emptySet(), "author")

  private val listOfCooksnapThumbnailDTOAdapter: JsonAdapter<List<CooksnapThumbnailDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CooksnapThumbnailDTO::class.java),
      emptySet(), "cooksnaps")

  /**
   * A non-null-typed string adapter, used only for created_at and updated_at, whose nulls the
   * callers reject.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val listOfIngredientDTOAdapter: JsonAdapter<List<IngredientDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IngredientDTO::class.java),
      emptySet(), "ingredients")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hallOfFame")

  /**
   * javaObjectType requests the boxed Float, so the two offset fields can hold null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "imageVerticalOffset")

  /**
   * Required fields (id, author, cooksnaps, created_at, updated_at, ingredients, both counts and
   * hall_of_fame) can fail in two ways. An explicit JSON null throws unexpectedNull while reading,
   * and an absent key throws missingProperty after endObject. If a key appears twice, the later
   * value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): LibraryRecipeDTO {
    // Every local starts as null. For a required field, null means the key has not been seen yet,
    // which the constructor call below checks.
    var id: Int? = null
    var title: String? = null
    var image: ImageDTO? = null
    var author: UserThumbnailDTO? = null
    var cooksnaps: List<CooksnapThumbnailDTO>? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var visitedAt: String? = null
    var publishedAt: String? = null
    var authoredAt: String? = null
    var savedAt: String? = null
    var cookedAt: String? = null
    var cooksnappedAt: String? = null
    var story: String? = null
    var cookingTime: String? = null
    var ingredients: List<IngredientDTO>? = null
    var cooksnapsCount: Int? = null
    var myCooksnapsCount: Int? = null
    var serving: String? = null
    var hallOfFame: Boolean? = null
    var imageVerticalOffset: Float? = null
    var imageHorizontalOffset: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> image = nullableImageDTOAdapter.fromJson(reader)
        3 -> author = userThumbnailDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("author", "author", reader)
        4 -> cooksnaps = listOfCooksnapThumbnailDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cooksnaps", "cooksnaps", reader)
        5 -> createdAt = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdAt", "created_at", reader)
        6 -> updatedAt = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updatedAt", "updated_at", reader)
        7 -> visitedAt = nullableStringAdapter.fromJson(reader)
        8 -> publishedAt = nullableStringAdapter.fromJson(reader)
        9 -> authoredAt = nullableStringAdapter.fromJson(reader)
        10 -> savedAt = nullableStringAdapter.fromJson(reader)
        11 -> cookedAt = nullableStringAdapter.fromJson(reader)
        12 -> cooksnappedAt = nullableStringAdapter.fromJson(reader)
        13 -> story = nullableStringAdapter.fromJson(reader)
        14 -> cookingTime = nullableStringAdapter.fromJson(reader)
        15 -> ingredients = listOfIngredientDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ingredients", "ingredients", reader)
        16 -> cooksnapsCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cooksnapsCount", "cooksnaps_count", reader)
        17 -> myCooksnapsCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("myCooksnapsCount", "my_cooksnaps_count", reader)
        18 -> serving = nullableStringAdapter.fromJson(reader)
        19 -> hallOfFame = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hallOfFame", "hall_of_fame", reader)
        20 -> imageVerticalOffset = nullableFloatAdapter.fromJson(reader)
        21 -> imageHorizontalOffset = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader ends up on the next key. If
          // the value were left, the next selectName call would land on it instead of on a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so the first absent required field is the one reported. For
    // example, {"id": 5} reads without error but then fails on author, before ingredients or the
    // counts are checked.
    return LibraryRecipeDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        image = image,
        author = author ?: throw Util.missingProperty("author", "author", reader),
        cooksnaps = cooksnaps ?: throw Util.missingProperty("cooksnaps", "cooksnaps", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
        visitedAt = visitedAt,
        publishedAt = publishedAt,
        authoredAt = authoredAt,
        savedAt = savedAt,
        cookedAt = cookedAt,
        cooksnappedAt = cooksnappedAt,
        story = story,
        cookingTime = cookingTime,
        ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients",
            reader),
        cooksnapsCount = cooksnapsCount ?: throw Util.missingProperty("cooksnapsCount",
            "cooksnaps_count", reader),
        myCooksnapsCount = myCooksnapsCount ?: throw Util.missingProperty("myCooksnapsCount",
            "my_cooksnaps_count", reader),
        serving = serving,
        hallOfFame = hallOfFame ?: throw Util.missingProperty("hallOfFame", "hall_of_fame", reader),
        imageVerticalOffset = imageVerticalOffset,
        imageHorizontalOffset = imageHorizontalOffset
    )
  }

  /**
   * Passes every property, null or not, to its delegate, under the same snake_case names fromJson
   * accepts, so the output can be read back by this adapter. A null top-level value is rejected
   * rather than written.
   */
  override fun toJson(writer: JsonWriter, value: LibraryRecipeDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order written here follows the options table, but fromJson does not depend on that
    // order.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value.image)
    writer.name("author")
    userThumbnailDTOAdapter.toJson(writer, value.author)
    writer.name("cooksnaps")
    listOfCooksnapThumbnailDTOAdapter.toJson(writer, value.cooksnaps)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value.updatedAt)
    writer.name("visited_at")
    nullableStringAdapter.toJson(writer, value.visitedAt)
    writer.name("published_at")
    nullableStringAdapter.toJson(writer, value.publishedAt)
    writer.name("authored_at")
    nullableStringAdapter.toJson(writer, value.authoredAt)
    writer.name("saved_at")
    nullableStringAdapter.toJson(writer, value.savedAt)
    writer.name("cooked_at")
    nullableStringAdapter.toJson(writer, value.cookedAt)
    writer.name("cooksnapped_at")
    nullableStringAdapter.toJson(writer, value.cooksnappedAt)
    writer.name("story")
    nullableStringAdapter.toJson(writer, value.story)
    writer.name("cooking_time")
    nullableStringAdapter.toJson(writer, value.cookingTime)
    writer.name("ingredients")
    listOfIngredientDTOAdapter.toJson(writer, value.ingredients)
    writer.name("cooksnaps_count")
    intAdapter.toJson(writer, value.cooksnapsCount)
    writer.name("my_cooksnaps_count")
    intAdapter.toJson(writer, value.myCooksnapsCount)
    writer.name("serving")
    nullableStringAdapter.toJson(writer, value.serving)
    writer.name("hall_of_fame")
    booleanAdapter.toJson(writer, value.hallOfFame)
    writer.name("image_vertical_offset")
    nullableFloatAdapter.toJson(writer, value.imageVerticalOffset)
    writer.name("image_horizontal_offset")
    nullableFloatAdapter.toJson(writer, value.imageHorizontalOffset)
    writer.endObject()
  }

  /**
   * The capacity of 38 is exactly the length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 16 for "LibraryRecipeDTO" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LibraryRecipeDTO").append(')') }
}
