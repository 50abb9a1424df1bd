/*
 * Converts a recipe within the V2 Tsukurepo article content to and from JSON with Moshi. The
 * constructor asks the given Moshi for one delegate adapter per property type, and both directions
 * hand every value to those delegates, so nested media, user and ingredient objects are never
 * parsed here. fromJson collects keys in any order into locals and builds the Recipe only after
 * the object closes. toJson writes the five keys in a fixed order. Of the five properties, only
 * media may be absent or null.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_RecipeJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe>() {
    /**
     * Order matters: selectName returns a matched key's position in this list, so id is 0 and
     * ingredients is 4, and the when branches in fromJson rely on that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "media", "user",
        "ingredients")

    /**
     * Requested as the primitive long type, so id can never be null. The last argument only names
     * the property for Moshi's error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableMediaAdapter: JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media?> =
            moshi.adapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media::class.java,
            emptySet(), "media")

    private val userAdapter: JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.User> =
            moshi.adapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.User::class.java,
            emptySet(), "user")

    /**
     * Built from a parameterized List type so that Moshi supplies an element adapter for
     * Ingredient to read each array entry.
     */
    private val listOfIngredientAdapter: JsonAdapter<List<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient::class.java),
            emptySet(), "ingredients")

    /**
     * The capacity of 90 is the exact length: a 21-character prefix, the 68-character type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(90) {
        append("GeneratedJsonAdapter(").append("DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe").append(')')
    }

    override fun fromJson(reader: JsonReader): DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe? {
        var id: Long? = null
        var name: String? = null
        var media: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media? = null
        var user: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.User? = null
        var ingredients: List<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient>? = null

        // Each matched key overwrites its local, so with a duplicate key the last value wins.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name: skip it along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // media stays null both when the key is absent and when its value is JSON
                    // null.
                    media = this.nullableMediaAdapter.fromJson(reader)
                }
                3 -> {
                    user = this.userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                }
                4 -> {
                    ingredients = this.listOfIngredientAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so an empty object reports id as missing
        // first. An object holding id, name and user but no ingredients fails on ingredients.
        return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            media,
            user ?: throw Util.missingProperty("user", "user", reader),
            ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe?) {
        // The object form needs a real recipe, so a null value is refused rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("media")
        this.nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("user")
        this.userAdapter.toJson(writer, value_.user)
        writer.name("ingredients")
        this.listOfIngredientAdapter.toJson(writer, value_.ingredients)
        writer.endObject()
    }
}
