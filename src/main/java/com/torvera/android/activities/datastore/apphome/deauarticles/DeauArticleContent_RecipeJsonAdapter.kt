/*
 * Converts a recipe JSON object with the keys id, name, description, ingredients, user and image
 * to and from DeauArticleContent.Recipe. fromJson reads the keys in any order into local nullable
 * slots, picking the child adapter by the index the options table returns. It builds the Recipe
 * only after the closing brace, so a missing key is reported only once the whole object has been
 * read. toJson writes all six keys in the fixed order of that table. Adapters for the nested
 * ingredients, user and image are fetched once from the given Moshi, so that Moshi must be able to
 * supply them.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DeauArticleContent_RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauArticleContent.Recipe>() {
    /**
     * Each name's position here is the index selectName returns, and the when branches in fromJson
     * are keyed to those positions, so inserting a name in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
        "ingredients", "user", "image")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * One String adapter serves both name and description; the final "name" argument is only the
     * field label Moshi uses in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    /**
     * Requested as a parameterized List of Ingredient, so Moshi supplies a collection adapter that
     * reads each array element with whatever Ingredient adapter it holds.
     */
    private val listOfIngredientAdapter:
            JsonAdapter<List<DeauArticleContent.Recipe.Ingredient>> =
        moshi.adapter<List<DeauArticleContent.Recipe.Ingredient>>(Types.newParameterizedType(MutableList::class.java,
            DeauArticleContent.Recipe.Ingredient::class.java), emptySet(), "ingredients")

    private val userAdapter: JsonAdapter<DeauArticleContent.User> =
        moshi.adapter<DeauArticleContent.User>(DeauArticleContent.User::class.java, emptySet(),
            "user")

    private val imageDataAdapter: JsonAdapter<DeauArticleContent.ImageData> =
        moshi.adapter<DeauArticleContent.ImageData>(DeauArticleContent.ImageData::class.java,
            emptySet(), "image")

    public override fun toString(): String =
        "GeneratedJsonAdapter(${"DeauArticleContent.Recipe"})"

    public override fun fromJson(reader: JsonReader): DeauArticleContent.Recipe {
        // Every slot starts as null and stays null until its key is seen, so null here means the
        // key was absent, because an explicit JSON null is rejected in the branches below.
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var ingredients: List<DeauArticleContent.Recipe.Ingredient>? = null
        var user: DeauArticleContent.User? = null
        var image: DeauArticleContent.ImageData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once, naming both the Kotlin property and
                    // the JSON key; if id appears twice, the later value overwrites the earlier
                    // one.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                }
                3 -> {
                    ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("ingredients", "ingredients", reader)
                }
                4 -> {
                    user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user", reader)
                }
                5 -> {
                    image = imageDataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("image", "image", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // unknown keys such as "rating": {"stars": 5} are passed over without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id": 7, "name": "Soup", "description": "Hot", "ingredients": [], "user":
        // {...}} has no image, so the loop ends normally and the image check below throws; an
        // empty ingredients list is accepted because only null is rejected.
        return DeauArticleContent.Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients",
                reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Recipe?) {
        // This method never writes null itself; a caller with a nullable Recipe must wrap the
        // adapter with nullSafe(), which handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, in the same order as options, so output from toJson read back
        // through fromJson yields all six values and passes the presence checks.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value_.ingredients)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("image")
        imageDataAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
