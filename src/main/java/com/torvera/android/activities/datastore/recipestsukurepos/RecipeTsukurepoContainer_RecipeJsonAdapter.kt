/*
 * Reads and writes RecipeTsukurepoContainer.Recipe JSON objects through delegate adapters, which
 * are fetched once from the given Moshi instance when the adapter is built. fromJson matches each
 * member name against a fixed options table and stores its value in a nullable local. It builds
 * the Recipe only after the object closes, so members may come in any order. id, name, user and
 * ingredients must be present and non-null, while tofu_image_params may be absent or null. toJson
 * writes all five names in a fixed order.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RecipeTsukurepoContainer_RecipeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipeTsukurepoContainer.Recipe>() {
  /**
   * The position of each name here is the index that selectName returns, and it must match the
   * when branches in fromJson: 0 is id and 4 is tofu_image_params.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "user",
      "ingredients", "tofu_image_params")

  /**
   * The last argument is the property name Moshi uses in error messages from this delegate.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val userAdapter: JsonAdapter<RecipeTsukurepoContainer.Recipe.User> =
      moshi.adapter<RecipeTsukurepoContainer.Recipe.User>(RecipeTsukurepoContainer.Recipe.User::class.java,
      emptySet(), "user")

  private val listOfIngredientAdapter: JsonAdapter<List<RecipeTsukurepoContainer.Recipe.Ingredient>>
      = moshi.adapter<List<RecipeTsukurepoContainer.Recipe.Ingredient>>(Types.newParameterizedType(List::class.java,
      RecipeTsukurepoContainer.Recipe.Ingredient::class.java), emptySet(), "ingredients")

  /**
   * This adapter is declared nullable, so a JSON null for tofu_image_params is kept as null and
   * not rejected.
   */
  private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
      moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

  /**
   * Builds a debug label only; 53 is the builder's initial capacity.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RecipeTsukurepoContainer.Recipe").append(')') }

  public override fun fromJson(reader: JsonReader): RecipeTsukurepoContainer.Recipe {
    var id: Long? = null
    var name: String? = null
    var user: RecipeTsukurepoContainer.Recipe.User? = null
    var ingredients: List<RecipeTsukurepoContainer.Recipe.Ingredient>? = null
    var tofuImageParams: TofuImageParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index from options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        // A name present with a null value fails here with unexpectedNull. A name that never
        // appears fails later with missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        3 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ingredients", "ingredients", reader)
        // There is no null check, so a missing member and an explicit null both leave
        // tofuImageParams null.
        4 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // endObject has to be called after hasNext returns false, so that the reader leaves this
    // object before the result is built.
    reader.endObject()
    // If a name appears twice, the later value overwrites the local, so the last occurrence wins.
    return RecipeTsukurepoContainer.Recipe(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients",
            reader),
        tofuImageParams = tofuImageParams
    )
  }

  /**
   * A null argument is rejected here. Callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: RecipeTsukurepoContainer.Recipe?) {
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
    // The name is written even when tofuImageParams is null, and the nullable delegate handles
    // writing the null value.
    writer.name("tofu_image_params")
    nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
    writer.endObject()
  }
}
