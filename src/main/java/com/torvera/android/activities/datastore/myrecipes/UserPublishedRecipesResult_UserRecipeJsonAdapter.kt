/*
 * Converts a recipe (UserRecipe) to and from a JSON object with the keys id, name, user,
 * ingredients and tofu_image_params. fromJson walks the object's keys, matches each one against a
 * fixed option list and hands the value to an adapter that moshi resolves for that field's type.
 * id, name, author and ingredients must be present and non-null; tofuImageParams may be null or
 * absent. The author property is read from and written to the JSON key "user". toJson writes the
 * same five keys in a fixed order, so its output can be read back by fromJson.
 */
package com.torvera.android.activities.datastore.myrecipes

import com.torvera.android.activities.datastore.myrecipes.UserPublishedRecipesResult.UserRecipe
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("CovariantEquals", "DEPRECATION", "internal_api")
class UserPublishedRecipesResult_UserRecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRecipe>() {

    /**
     * Option indexes 0 to 4 are the branch numbers in fromJson's when, so reordering these names
     * means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "user", "ingredients",
            "tofu_image_params")

    /**
     * javaPrimitiveType selects the primitive long adapter, so id is read as a plain non-null
     * number.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Resolved through moshi, so whichever adapter moshi has registered for Author reads the
     * nested "user" object.
     */
    private val authorAdapter: JsonAdapter<UserRecipe.Author> = moshi.adapter(UserRecipe.Author::class.java,
            emptySet(), "author")

    /**
     * The parameterized List<Ingredient> type makes moshi return a list adapter whose elements are
     * read by the Ingredient adapter.
     */
    private val listOfIngredientAdapter: JsonAdapter<List<UserRecipe.Ingredient>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserRecipe.Ingredient::class.java),
            emptySet(), "ingredients")

    /**
     * Nullable, so a JSON null here is stored instead of raising an error.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
            moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun toString(): String = "GeneratedJsonAdapter(UserPublishedRecipesResult.UserRecipe)"

    override fun fromJson(reader: JsonReader): UserRecipe {
        // Each local starts as null to mean "not seen yet"; if a key appears twice, the later
        // value overwrites the earlier one.
        var id: Long? = null
        var name: String? = null
        var author: UserRecipe.Author? = null
        var ingredients: List<UserRecipe.Ingredient>? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull naming both the property and the
                // JSON key; a key that never appears is caught after the loop instead.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "user", reader)
                3 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ingredients", "ingredients", reader)
                // No null check here: both a null value and a missing key leave tofuImageParams
                // null.
                4 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    // -1 means an unknown key; the name and its value are both consumed so the
                    // loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys throw missingProperty; e.g. {"id":1,"name":"a","ingredients":[]}
        // fails because "user" is absent.
        return UserRecipe(id ?: throw Util.missingProperty("id", "id", reader), name ?: throw
                Util.missingProperty("name", "name", reader),
                author ?: throw Util.missingProperty("author", "user", reader), ingredients ?: throw
                Util.missingProperty("ingredients", "ingredients", reader),
                tofuImageParams)
    }

    override fun toJson(writer: JsonWriter, value_: UserRecipe?) {
        if (value_ == null) {
            // Throws instead of writing a JSON null for the whole recipe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // Written under "user", the key fromJson expects for author.
        writer.name("user")
        authorAdapter.toJson(writer, value_.author)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value_.ingredients)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }
}
