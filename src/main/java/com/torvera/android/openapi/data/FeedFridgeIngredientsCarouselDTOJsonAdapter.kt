/*
 * Converts the fridge-ingredients carousel between a nine-key JSON object and
 * FeedFridgeIngredientsCarouselDTO. fromJson loops over the object, routes each recognised key to
 * a nullable local through a shared Int, String or list adapter, and skips unknown keys. After
 * endObject, it requires every local to be set. toJson writes all nine keys in declaration order,
 * with each list element passed on to the element adapter that Moshi supplies for
 * FeedFridgeIngredientDTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * Converts JSON <--> Kotlin
 * ```
 */
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
)
public class FeedFridgeIngredientsCarouselDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedFridgeIngredientsCarouselDTO>() {
  /**
   * The position of each name is the index that selectName returns. For example,
   * "max_ingredients_to_select" is 6 and "fridge_ingredients" is 7, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "type",
      "title",
      "ingredients_title",
      "recipes_title",
      "variations_title",
      "max_ingredients_to_select",
      "fridge_ingredients",
      "cta_title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The parameterized List type lets Moshi return a list adapter that reads each element with the
   * element type's adapter.
   */
  private val listOfFeedFridgeIngredientDTOAdapter: JsonAdapter<List<FeedFridgeIngredientDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FeedFridgeIngredientDTO::class.java), emptySet(), "fridgeIngredients")

  public override fun fromJson(reader: JsonReader): FeedFridgeIngredientsCarouselDTO {
    var id: Int? = null
    var type: String? = null
    var title: String? = null
    var ingredientsTitle: String? = null
    var recipesTitle: String? = null
    var variationsTitle: String? = null
    var maxIngredientsToSelect: Int? = null
    var fridgeIngredients: List<FeedFridgeIngredientDTO>? = null
    var ctaTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. Each branch only fills its own local, so the order in the
      // JSON does not matter.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)

        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)

        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)

        3 -> ingredientsTitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ingredientsTitle", "ingredients_title", reader)

        4 -> recipesTitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recipesTitle", "recipes_title", reader)

        5 -> variationsTitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("variationsTitle", "variations_title", reader)

        // The same Int adapter as id is reused here. Any integer is kept as-is, since no range or
        // upper bound is checked.
        6 -> maxIngredientsToSelect = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("maxIngredientsToSelect",
            "max_ingredients_to_select", reader)

        // An empty JSON array is accepted and becomes an empty list. Only a null array is
        // rejected.
        7 -> fridgeIngredients = listOfFeedFridgeIngredientDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fridgeIngredients", "fridge_ingredients",
            reader)

        8 -> ctaTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaTitle",
            "cta_title", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its whole value, including any nested object or array, are
          // consumed so that the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each of the nine fields is checked in turn, and the first absent one throws. For example,
    // JSON lacking only variations_title fails at that line with its JSON name in the message.
    return FeedFridgeIngredientsCarouselDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        ingredientsTitle = ingredientsTitle ?:
            throw Util.missingProperty("ingredientsTitle", "ingredients_title",
            reader),
        recipesTitle = recipesTitle ?:
            throw Util.missingProperty("recipesTitle", "recipes_title", reader),
        variationsTitle = variationsTitle ?:
            throw Util.missingProperty("variationsTitle", "variations_title", reader),
        maxIngredientsToSelect = maxIngredientsToSelect ?:
            throw Util.missingProperty("maxIngredientsToSelect",
            "max_ingredients_to_select", reader),
        fridgeIngredients = fridgeIngredients ?:
            throw Util.missingProperty("fridgeIngredients", "fridge_ingredients",
            reader),
        ctaTitle = ctaTitle ?:
            throw Util.missingProperty("ctaTitle", "cta_title", reader)
    )
  }

  /**
   * Output always contains all nine keys in this fixed order, whatever order the object was read
   * in.
   */
  public override fun toJson(writer: JsonWriter, value_: FeedFridgeIngredientsCarouselDTO?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("ingredients_title")
    stringAdapter.toJson(writer, value_.ingredientsTitle)
    writer.name("recipes_title")
    stringAdapter.toJson(writer, value_.recipesTitle)
    writer.name("variations_title")
    stringAdapter.toJson(writer, value_.variationsTitle)
    writer.name("max_ingredients_to_select")
    intAdapter.toJson(writer, value_.maxIngredientsToSelect)
    writer.name("fridge_ingredients")
    listOfFeedFridgeIngredientDTOAdapter.toJson(writer, value_.fridgeIngredients)
    writer.name("cta_title")
    stringAdapter.toJson(writer, value_.ctaTitle)
    writer.endObject()
  }

  /**
   * "GeneratedJsonAdapter(" has 21 characters, "FeedFridgeIngredientsCarouselDTO" has 32 and ")"
   * has 1, so the capacity of 54 fits exactly.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("FeedFridgeIngredientsCarouselDTO").append(')') }
}
