/*
 * Converts a LibraryRecipePreviewDTO to and from a JSON object with snake_case keys. The
 * constructor gets one delegate adapter per value type from Moshi, and both directions reuse them.
 * fromJson matches each key by its index in `options`, stores the value in a local, and checks the
 * required fields once the object ends before it builds the DTO. toJson writes the twenty keys in
 * the same order as `options`.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class LibraryRecipePreviewDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LibraryRecipePreviewDTO>() {
  /**
   * The position of each name here is the case number matched in fromJson, so "created_at" at
   * index 4 lands in branch 4. Reordering or inserting names without renumbering the branches
   * would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image", "author",
      "created_at", "cooked_at", "updated_at", "visited_at", "published_at", "authored_at",
      "saved_at", "cooksnapped_at", "story", "cooking_time", "ingredients", "cooksnaps_count",
      "serving", "hall_of_fame", "image_vertical_offset", "image_horizontal_offset")

  /**
   * Shared by `id` and `cooksnaps_count`, which are both non-null Ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by every optional string field (title, cooked_at, visited_at, story, serving and the
   * rest), so a JSON null simply leaves that property null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
      moshi.adapter(ImageDTO::class.java, emptySet(), "image")

  private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> =
      moshi.adapter(UserThumbnailDTO::class.java, emptySet(), "author")

  /**
   * Used only for `created_at` and `updated_at`, which must not be null; fromJson throws if this
   * adapter yields null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  /**
   * The list element type is built with Types.newParameterizedType so Moshi can find an adapter
   * for IngredientDTO items.
   */
  private val listOfIngredientDTOAdapter: JsonAdapter<List<IngredientDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IngredientDTO::class.java),
      emptySet(), "ingredients")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hallOfFame")

  /**
   * The boxed Float type is requested so the adapter can be typed Float? and carry null for the
   * two image offsets.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "imageVerticalOffset")

  /**
   * A required key whose value is JSON null fails inside the loop with unexpectedNull, and a
   * required key that never appears fails after the loop with missingProperty. Optional keys that
   * are absent stay null. If a key appears twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): LibraryRecipePreviewDTO {
    // Every local starts as null, and a null that is still there after the loop is how an absent
    // key is detected.
    var id: Int? = null
    var title: String? = null
    var image: ImageDTO? = null
    var author: UserThumbnailDTO? = null
    var createdAt: String? = null
    var cookedAt: String? = null
    var updatedAt: String? = null
    var visitedAt: String? = null
    var publishedAt: String? = null
    var authoredAt: String? = null
    var savedAt: String? = null
    var cooksnappedAt: String? = null
    var story: String? = null
    var cookingTime: String? = null
    var ingredients: List<IngredientDTO>? = null
    var cooksnapsCount: Int? = null
    var serving: String? = null
    var hallOfFame: Boolean? = null
    var imageVerticalOffset: Float? = null
    var imageHorizontalOffset: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in `options`, or -1 for any key not
      // listed there.
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          // The error names both the Kotlin property and the JSON key, which are the same for
          // `id`.
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> image = nullableImageDTOAdapter.fromJson(reader)
        3 -> {
          author = userThumbnailDTOAdapter.fromJson(reader)
          if (author == null) {
            throw unexpectedNull("author", "author", reader)
          }
        }
        4 -> {
          createdAt = stringAdapter.fromJson(reader)
          if (createdAt == null) {
            throw unexpectedNull("createdAt", "created_at", reader)
          }
        }
        5 -> cookedAt = nullableStringAdapter.fromJson(reader)
        6 -> {
          updatedAt = stringAdapter.fromJson(reader)
          if (updatedAt == null) {
            throw unexpectedNull("updatedAt", "updated_at", reader)
          }
        }
        7 -> visitedAt = nullableStringAdapter.fromJson(reader)
        8 -> publishedAt = nullableStringAdapter.fromJson(reader)
        9 -> authoredAt = nullableStringAdapter.fromJson(reader)
        10 -> savedAt = nullableStringAdapter.fromJson(reader)
        11 -> cooksnappedAt = nullableStringAdapter.fromJson(reader)
        12 -> story = nullableStringAdapter.fromJson(reader)
        13 -> cookingTime = nullableStringAdapter.fromJson(reader)
        14 -> {
          ingredients = listOfIngredientDTOAdapter.fromJson(reader)
          if (ingredients == null) {
            throw unexpectedNull("ingredients", "ingredients", reader)
          }
        }
        15 -> {
          cooksnapsCount = intAdapter.fromJson(reader)
          if (cooksnapsCount == null) {
            throw unexpectedNull("cooksnapsCount", "cooksnaps_count", reader)
          }
        }
        16 -> serving = nullableStringAdapter.fromJson(reader)
        17 -> {
          hallOfFame = booleanAdapter.fromJson(reader)
          if (hallOfFame == null) {
            throw unexpectedNull("hallOfFame", "hall_of_fame", reader)
          }
        }
        18 -> imageVerticalOffset = nullableFloatAdapter.fromJson(reader)
        19 -> imageHorizontalOffset = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so that the
          // next hasNext call is positioned at the following key.
          reader.skipValue()
        }
      }
    }
    // endObject must come after the loop has consumed every name and value, so the required-field
    // checks below run only on a fully read object.
    reader.endObject()
    // Only the seven non-null properties are checked here. For example, `{"id":1}` passes this
    // check and then throws at the `author` check with missingProperty.
    if (id == null) {
      throw missingProperty("id", "id", reader)
    }
    if (author == null) {
      throw missingProperty("author", "author", reader)
    }
    if (createdAt == null) {
      throw missingProperty("createdAt", "created_at", reader)
    }
    if (updatedAt == null) {
      throw missingProperty("updatedAt", "updated_at", reader)
    }
    if (ingredients == null) {
      throw missingProperty("ingredients", "ingredients", reader)
    }
    if (cooksnapsCount == null) {
      throw missingProperty("cooksnapsCount", "cooksnaps_count", reader)
    }
    if (hallOfFame == null) {
      throw missingProperty("hallOfFame", "hall_of_fame", reader)
    }
    // After the checks above, Kotlin smart-casts the required locals to non-null, and the optional
    // ones are passed through as they are.
    return LibraryRecipePreviewDTO(
        id = id,
        title = title,
        image = image,
        author = author,
        createdAt = createdAt,
        cookedAt = cookedAt,
        updatedAt = updatedAt,
        visitedAt = visitedAt,
        publishedAt = publishedAt,
        authoredAt = authoredAt,
        savedAt = savedAt,
        cooksnappedAt = cooksnappedAt,
        story = story,
        cookingTime = cookingTime,
        ingredients = ingredients,
        cooksnapsCount = cooksnapsCount,
        serving = serving,
        hallOfFame = hallOfFame,
        imageVerticalOffset = imageVerticalOffset,
        imageHorizontalOffset = imageHorizontalOffset
    )
  }

  /**
   * A null value is rejected outright; callers that need to write null must use the nullSafe
   * wrapper that the message names.
   */
  public override fun toJson(writer: JsonWriter, value: LibraryRecipePreviewDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property gets its key written, in `options` order; the nullable adapters handle
    // optional values that are null.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)

    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value.image)

    writer.name("author")
    userThumbnailDTOAdapter.toJson(writer, value.author)

    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)

    writer.name("cooked_at")
    nullableStringAdapter.toJson(writer, value.cookedAt)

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
   * The capacity of 45 matches the output: 21 characters for "GeneratedJsonAdapter(", 23 for the
   * type name and 1 for ")".
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LibraryRecipePreviewDTO").append(')') }
}
