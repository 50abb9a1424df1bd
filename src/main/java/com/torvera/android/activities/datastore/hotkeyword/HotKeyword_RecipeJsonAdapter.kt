/*
 * Reads and writes HotKeyword.Recipe objects. Adapters for the nested media, author and ingredient
 * list are resolved once from the Moshi instance. fromJson collects keys in any order into
 * nullable locals and builds the Recipe after endObject. It fails for a missing or null id, name,
 * user or ingredients, but lets media be absent or null. toJson writes the same five keys in a
 * fixed order, using user as the JSON key for the author property.
 */
package com.torvera.android.activities.datastore.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HotKeyword_RecipeJsonAdapter(moshi: Moshi): JsonAdapter<HotKeyword.Recipe>() {
    /**
     * The JSON key user, at index 3, feeds the author property, so the JSON and Kotlin names
     * differ only for this field.
     */
    private val options = JsonReader.Options.of("id", "name", "media",
      "user", "ingredients")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")
    /**
     * Declared nullable, so fromJson stores a JSON null here instead of throwing.
     */
    private val nullableMediaAdapter: JsonAdapter<HotKeyword.Recipe.Media?> = moshi.adapter(HotKeyword.Recipe.Media::class.java,
      emptySet(), "media")
    private val authorAdapter: JsonAdapter<HotKeyword.Recipe.Author> = moshi.adapter(HotKeyword.Recipe.Author::class.java,
      emptySet(), "author")
    private val listOfIngredientAdapter = moshi.adapter<List<HotKeyword.Recipe.Ingredient>>(Types.newParameterizedType(List::class.java, HotKeyword.Recipe.Ingredient::class.java),
      emptySet(), "ingredients")

    override fun toString(): String = "GeneratedJsonAdapter(HotKeyword.Recipe)"

    override fun fromJson(reader: JsonReader): HotKeyword.Recipe {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var media: HotKeyword.Recipe.Media? = null
        var author: HotKeyword.Recipe.Author? = null
        var ingredients: List<HotKeyword.Recipe.Ingredient>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                       reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                      "name", reader)
                }
                2 -> {
                    // There is no null check, so an explicit null and an absent media key both
                    // leave media null.
                    media = nullableMediaAdapter.fromJson(reader)
                }
                3 -> {
                    author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
                      "user", reader)
                }
                4 -> {
                    ingredients = listOfIngredientAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("ingredients", "ingredients", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: {"id":5,"name":"x","user":{},"ingredients":[]} yields a Recipe with id 5,
        // media null and an empty ingredient list, because the author adapter turns {} into an
        // Author with both fields null.
        return HotKeyword.Recipe(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          media,
          author ?: throw Util.missingProperty("author", "user", reader),
          ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HotKeyword.Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("media")
        // With a writer that does not serialize nulls, a null media drops the media key entirely
        // instead of writing null.
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("user")
        authorAdapter.toJson(writer, value_.author)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value_.ingredients)
        writer.endObject()
    }
}
