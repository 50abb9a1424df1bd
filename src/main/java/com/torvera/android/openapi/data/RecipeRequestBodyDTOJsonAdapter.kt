/*
 * Converts a RecipeRequestBodyDTO to and from a JSON object with snake_case keys, handing each
 * field's value to a sub-adapter that is looked up on the Moshi instance once, at construction.
 * fromJson reads the object in one pass: each key is matched to an index in options, and if a key
 * repeats, its last value wins. Unknown keys are skipped, and the DTO is built only after the
 * closing brace, so any of the four required lists that never appeared causes a throw. toJson
 * passes all thirteen fields to their adapters in the same key order that options lists.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
public class RecipeRequestBodyDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeRequestBodyDTO>() {
  /**
   * The position of each name is the number selectName returns, so 0 is "title" and 12 is
   * "recipe_category_ids". Inserting or reordering a name shifts every fromJson branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "serving", "story",
      "cooking_time", "image_id", "image_vertical_offset", "image_horizontal_offset", "advice",
      "origin", "steps", "ingredients", "search_category_keyword_ids", "recipe_category_ids")

  /**
   * One String? adapter is shared by all six string fields. The "title" argument is only the field
   * name passed with the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * javaObjectType asks for boxed java.lang.Float, so the adapter can yield null. Both image
   * offsets share it.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "imageVerticalOffset")

  private val nullableGeolocationRequestBodyDTOAdapter: JsonAdapter<GeolocationRequestBodyDTO?> =
      moshi.adapter(GeolocationRequestBodyDTO::class.java, emptySet(), "origin")

  private val listOfRecipeStepRequestBodyDTOAdapter: JsonAdapter<List<RecipeStepRequestBodyDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipeStepRequestBodyDTO::class.java),
      emptySet(), "steps")

  private val listOfRecipeIngredientRequestBodyDTOAdapter:
      JsonAdapter<List<RecipeIngredientRequestBodyDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RecipeIngredientRequestBodyDTO::class.java), emptySet(), "ingredients")

  /**
   * Boxed Integer elements are used here, and both Int id lists share this adapter.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "searchCategoryKeywordIds")

  /**
   * The capacity of 42 is the exact output length: 21 for "GeneratedJsonAdapter(", 20 for the
   * class name, and 1 for ")".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RecipeRequestBodyDTO").append(')') }

  override fun fromJson(reader: JsonReader): RecipeRequestBodyDTO {
    // Every local starts null. After the loop, a null list therefore means its key never appeared,
    // while optional fields simply stay null.
    var title: String? = null
    var serving: String? = null
    var story: String? = null
    var cookingTime: String? = null
    var imageId: String? = null
    var imageVerticalOffset: Float? = null
    var imageHorizontalOffset: Float? = null
    var advice: String? = null
    var origin: GeolocationRequestBodyDTO? = null
    var steps: List<RecipeStepRequestBodyDTO>? = null
    var ingredients: List<RecipeIngredientRequestBodyDTO>? = null
    var searchCategoryKeywordIds: List<Int>? = null
    var recipeCategoryIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the matched name in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> serving = nullableStringAdapter.fromJson(reader)
        2 -> story = nullableStringAdapter.fromJson(reader)
        3 -> cookingTime = nullableStringAdapter.fromJson(reader)
        4 -> imageId = nullableStringAdapter.fromJson(reader)
        5 -> imageVerticalOffset = nullableFloatAdapter.fromJson(reader)
        6 -> imageHorizontalOffset = nullableFloatAdapter.fromJson(reader)
        7 -> advice = nullableStringAdapter.fromJson(reader)
        8 -> origin = nullableGeolocationRequestBodyDTOAdapter.fromJson(reader)
        // A JSON null for a list key fails at once, unlike the string, float and origin fields.
        // For example, "steps": null throws, but "title": null leaves title null.
        9 -> steps = listOfRecipeStepRequestBodyDTOAdapter.fromJson(reader) ?: throw
            unexpectedNull("steps", "steps", reader)
        10 -> ingredients = listOfRecipeIngredientRequestBodyDTOAdapter.fromJson(reader) ?: throw
            unexpectedNull("ingredients", "ingredients", reader)
        11 -> searchCategoryKeywordIds = listOfIntAdapter.fromJson(reader) ?: throw
            unexpectedNull("searchCategoryKeywordIds", "search_category_keyword_ids", reader)
        12 -> recipeCategoryIds = listOfIntAdapter.fromJson(reader) ?: throw
            unexpectedNull("recipeCategoryIds", "recipe_category_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's value must be consumed as well, or the next hasNext/selectName would
          // land on it instead of the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits after this object when control returns to the
    // caller.
    reader.endObject()
    // Required lists are checked only here, once the whole object is read, so a key may appear
    // anywhere in it. Named arguments are evaluated in order, so with both "steps" and
    // "ingredients" missing, the error names steps.
    return RecipeRequestBodyDTO(
        title = title,
        serving = serving,
        story = story,
        cookingTime = cookingTime,
        imageId = imageId,
        imageVerticalOffset = imageVerticalOffset,
        imageHorizontalOffset = imageHorizontalOffset,
        advice = advice,
        origin = origin,
        steps = steps ?: throw missingProperty("steps", "steps", reader),
        ingredients = ingredients ?: throw missingProperty("ingredients", "ingredients", reader),
        searchCategoryKeywordIds = searchCategoryKeywordIds ?: throw
            missingProperty("searchCategoryKeywordIds", "search_category_keyword_ids", reader),
        recipeCategoryIds = recipeCategoryIds ?: throw
            missingProperty("recipeCategoryIds", "recipe_category_ids", reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null. Null handling is left to a
   * nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: RecipeRequestBodyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names written here match the ones options reads, so output from toJson round-trips
    // through fromJson.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("serving")
    nullableStringAdapter.toJson(writer, value_.serving)
    writer.name("story")
    nullableStringAdapter.toJson(writer, value_.story)
    writer.name("cooking_time")
    nullableStringAdapter.toJson(writer, value_.cookingTime)
    writer.name("image_id")
    nullableStringAdapter.toJson(writer, value_.imageId)
    writer.name("image_vertical_offset")
    nullableFloatAdapter.toJson(writer, value_.imageVerticalOffset)
    writer.name("image_horizontal_offset")
    nullableFloatAdapter.toJson(writer, value_.imageHorizontalOffset)
    writer.name("advice")
    nullableStringAdapter.toJson(writer, value_.advice)
    writer.name("origin")
    nullableGeolocationRequestBodyDTOAdapter.toJson(writer, value_.origin)
    writer.name("steps")
    listOfRecipeStepRequestBodyDTOAdapter.toJson(writer, value_.steps)
    writer.name("ingredients")
    listOfRecipeIngredientRequestBodyDTOAdapter.toJson(writer, value_.ingredients)
    writer.name("search_category_keyword_ids")
    listOfIntAdapter.toJson(writer, value_.searchCategoryKeywordIds)
    writer.name("recipe_category_ids")
    listOfIntAdapter.toJson(writer, value_.recipeCategoryIds)
    writer.endObject()
  }
}
