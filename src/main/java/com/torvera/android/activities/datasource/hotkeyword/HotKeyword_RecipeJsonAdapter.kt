/*
 * Converts between a recipe JSON object and HotKeyword.Recipe, reading id, name, media, user and
 * ingredients. The JSON key user maps to the Kotlin property author, and both names appear in
 * every error raised for that field. fromJson reads the keys in any order and skips unknown ones.
 * After the object closes, it checks that id, name, user and ingredients were all present. media
 * alone may be absent or null. toJson always writes all five keys, writing author back under user.
 */
package com.torvera.android.activities.datasource.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class HotKeyword_RecipeJsonAdapter(moshi: Moshi): JsonAdapter<HotKeyword.Recipe>() {

    /**
     * Indices 0 to 4 here must match the when branches; note that index 3 is the JSON key user.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "media", "user", "ingredients")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Declared nullable because media is optional; its result is stored without a null check.
     */
    private val nullableMediaAdapter: JsonAdapter<HotKeyword.Recipe.Media?> = moshi.adapter(HotKeyword.Recipe.Media::class.java, emptySet(), "media")
    /**
     * The name given is author although the JSON key is user.
     */
    private val authorAdapter: JsonAdapter<HotKeyword.Recipe.Author> = moshi.adapter(HotKeyword.Recipe.Author::class.java, emptySet(), "author")
    private val listOfIngredientAdapter: JsonAdapter<List<HotKeyword.Recipe.Ingredient>> = moshi.adapter(Types.newParameterizedType(List::class.java, HotKeyword.Recipe.Ingredient::class.java), emptySet(), "ingredients")

    override fun fromJson(reader: JsonReader): HotKeyword.Recipe {
        // As with the other adapters, null after the loop means the key was missing; media is the
        // exception, since null there is a valid result.
        var id: Long? = null
        var name: String? = null
        var media: HotKeyword.Recipe.Media? = null
        var author: HotKeyword.Recipe.Author? = null
        var ingredients: List<HotKeyword.Recipe.Ingredient>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their entire values are discarded, so extra fields in a
                    // recipe do not cause a failure.
                    reader.skipValue()
                }
                0 -> {
                    val longValue = longAdapter.fromJson(reader)
                    if (longValue == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    id = longValue
                }
                1 -> {
                    val stringValue = stringAdapter.fromJson(reader)
                    if (stringValue == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    name = stringValue
                }
                2 -> {
                    // Both an explicit "media": null and a missing media key leave media as null,
                    // with no error.
                    media = nullableMediaAdapter.fromJson(reader)
                }
                3 -> {
                    val authorValue = authorAdapter.fromJson(reader)
                    if (authorValue == null) {
                        // Errors name the property author and the JSON key user, so a message can
                        // be traced to either side.
                        throw Util.unexpectedNull("author", "user", reader)
                    }
                    author = authorValue
                }
                4 -> {
                    val ingredientsValue = listOfIngredientAdapter.fromJson(reader)
                    if (ingredientsValue == null) {
                        throw Util.unexpectedNull("ingredients", "ingredients", reader)
                    }
                    ingredients = ingredientsValue
                }
            }
        }
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        // The non-null copy of id is named idVale and is passed to the constructor below.
        val idVale: Long = id
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        // No check follows for media, which is why a recipe with only id, name, user and
        // ingredients still parses.
        if (author == null) {
            throw Util.missingProperty("author", "user", reader)
        }
        if (ingredients == null) {
            throw Util.missingProperty("ingredients", "ingredients", reader)
        }
        // For example, {"id":1,"name":"x","user":{},"ingredients":[]} gives a Recipe with id 1,
        // media null and an Author built from an empty object.
        return HotKeyword.Recipe(idVale, name, media, author, ingredients)
    }

    override fun toJson(writer: JsonWriter, value: HotKeyword.Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        // author is written under the key user, so JSON this adapter writes reads back through the
        // same key mapping.
        writer.name("user")
        authorAdapter.toJson(writer, value.author)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value.ingredients)
        writer.endObject()
    }

    /**
     * Returns the text GeneratedJsonAdapter(HotKeyword.Recipe).
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(")
        sb.append("HotKeyword.Recipe")
        sb.append(')')
        return sb.toString()
    }
}
