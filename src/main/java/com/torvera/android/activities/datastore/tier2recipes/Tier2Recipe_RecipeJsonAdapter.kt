/*
 * Reads and writes a Tier2Recipe.Recipe as a JSON object with five keys: id, name, user,
 * ingredients and tofu_image_params. fromJson collects each value into a local. It passes user,
 * the ingredient list and the image params to their own Moshi adapters, then builds the Recipe
 * after the object closes. The first four keys are required and throw on null or absence, while
 * tofu_image_params may be null or missing. toJson writes all five keys in the same order and
 * under the same JSON names.
 */
package com.torvera.android.activities.datastore.tier2recipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class Tier2Recipe_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Tier2Recipe.Recipe>() {
  /**
   * Indices follow this order: 0 is id, 1 is name, 2 is user, 3 is ingredients and 4 is
   * tofu_image_params. The when branches depend on it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "user", "ingredients", "tofu_image_params")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val userAdapter: JsonAdapter<Tier2Recipe.User> =
      moshi.adapter(Tier2Recipe.User::class.java, emptySet(), "user")

  /**
   * This adapter is built from the parameterized type List<Tier2Recipe.Ingredient>, so each array
   * element is read and written through the Ingredient adapter.
   */
  private val listOfIngredientAdapter: JsonAdapter<List<Tier2Recipe.Ingredient>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tier2Recipe.Ingredient::class.java),
      emptySet(), "ingredients")

  private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
      moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

  public override fun toString(): String = "GeneratedJsonAdapter(Tier2Recipe.Recipe)"

  public override fun fromJson(reader: JsonReader): Tier2Recipe.Recipe {
    var id: Long? = null
    var name: String? = null
    var user: Tier2Recipe.User? = null
    var ingredients: List<Tier2Recipe.Ingredient>? = null
    var tofuImageParams: TofuImageParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        // An empty ingredients array gives an empty list and is accepted. Only null throws.
        3 -> ingredients = listOfIngredientAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
        // There is no null check here. A JSON null sets tofuImageParams to null, and an absent key
        // leaves it at its initial null.
        4 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in the order id, name, user, ingredients, so the first absent one in
    // that order is the one reported.
    return Tier2Recipe.Recipe(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
        tofuImageParams = tofuImageParams
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Tier2Recipe.Recipe?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("ingredients")
    listOfIngredientAdapter.toJson(writer, value_.ingredients)
    writer.name("tofu_image_params")
    nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
    writer.endObject()
  }
}
