/*
 * Converts a JSON object to a Recipe value and back. Recipe has a required id, name, user and
 * ingredients list, plus an optional media object. The constructor gets five adapters from Moshi
 * to handle the nested values: Long, String, Media, User, and a List of Ingredient built from a
 * parameterized type. fromJson collects each field into a nullable local and checks the required
 * ones once the object closes. toJson writes all five names in the order of options.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_RecipeJsonAdapter(moshi: Moshi) :
  JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe>() {
  /**
   * Index order here must match the when branches: id 0, name 1, media 2, user 3, ingredients 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "media", "user",
      "ingredients")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * Only media uses a nullable adapter, so it is the only field that may be null or missing
   * without an error.
   */
  private val nullableMediaAdapter: JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media?> = moshi.adapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media?>(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media::class.java,
      emptySet(), "media")

  private val userAdapter: JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.User> = moshi.adapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.User>(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.User::class.java,
      emptySet(), "user")

  /**
   * The element type Ingredient is part of the requested type, so each array element is read as an
   * Ingredient by whatever adapter Moshi supplies for it.
   */
  private val listOfIngredientAdapter:
      JsonAdapter<List<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient>> =
      moshi.adapter<List<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient>>(Types.newParameterizedType(
      List::class.java, DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient::class.java),
      emptySet(), "ingredients")

  /**
   * 90 characters: 21 of prefix, 68 of type name and one closing parenthesis.
   */
  override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(").append("DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe").append(')')
  }

  override fun fromJson(reader: JsonReader):
      DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe {
    // Each local starts null, meaning not yet seen. For required fields, that null is what the
    // check after endObject tests.
    var id: Long? = null
    var name: String? = null
    var media: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media? = null
    var user: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.User? = null
    var ingredients:
        List<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient>? =
        null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null id is rejected here, before any later names are read.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> media = nullableMediaAdapter.fromJson(reader)
        // user cannot be null, so "user": null ends parsing with unexpectedNull even though media
        // accepts null.
        3 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        // An empty ingredients array passes and gives an empty list.
        4 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ingredients", "ingredients", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in the order id, name, user, ingredients, and the first missing
    // one is reported. Example: {"name":"a","user":{},"ingredients":[]} fails on id, assuming the
    // user adapter accepts the empty object.
    return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        media = media,
        user = user ?: throw Util.missingProperty("user", "user", reader),
        ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe?) {
    // A null Recipe is rejected, not written as JSON null; nullable callers must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("media")
    // A null media is passed to its nullable adapter. The writer's serializeNulls setting decides
    // whether the media name then appears in the output.
    nullableMediaAdapter.toJson(writer, value.media)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("ingredients")
    listOfIngredientAdapter.toJson(writer, value.ingredients)
    writer.endObject()
  }
}
