/*
 * Maps a JSON object with the keys type, display_type and recipe to DeauArticleContent.RecipeSmall
 * and back. fromJson takes the keys in any order, delegates the display type and the nested recipe
 * to adapters fetched from Moshi, and rejects the object after it closes if any key is missing.
 * toJson writes the three keys in a fixed order. The key set matches the RecipeLarge adapter
 * exactly, so which class is built depends only on the type that was asked of Moshi, not on the
 * JSON content.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeauArticleContent_RecipeSmallJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauArticleContent.RecipeSmall>() {
    /**
     * Index order here drives the when branches: 0 is type, 1 is display_type and 2 is recipe.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "display_type", "recipe")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "type")

    /**
     * The RecipeDisplayType value is parsed and written entirely by this delegate; this class only
     * routes the display_type key to it.
     */
    private val recipeDisplayTypeAdapter: JsonAdapter<DeauArticleContent.RecipeDisplayType> =
        moshi.adapter<DeauArticleContent.RecipeDisplayType>(DeauArticleContent.RecipeDisplayType::class.java,
            emptySet(), "displayType")

    private val recipeAdapter: JsonAdapter<DeauArticleContent.Recipe> =
        moshi.adapter<DeauArticleContent.Recipe>(DeauArticleContent.Recipe::class.java,
            emptySet(), "recipe")

    public override fun toString(): String =
        "GeneratedJsonAdapter(${"DeauArticleContent.RecipeSmall"})"

    /**
     * Duplicate keys overwrite, so {"type": "a", "type": "b", ...} stores "b"; nothing here
     * compares type with any expected value.
     */
    public override fun fromJson(reader: JsonReader): DeauArticleContent.RecipeSmall {
        var type: String? = null
        var displayType: DeauArticleContent.RecipeDisplayType? = null
        var recipe: DeauArticleContent.Recipe? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                1 -> {
                    displayType = recipeDisplayTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("displayType", "display_type", reader)
                }
                2 -> {
                    recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe",
                        "recipe", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName comes before skipValue because selectName leaves an unmatched name
                    // unread, and the name must be consumed before its value can be skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throw reports both the Kotlin property and the JSON key, for example
        // displayType and display_type when display_type was never sent.
        return DeauArticleContent.RecipeSmall(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            displayType = displayType ?: throw Util.missingProperty("displayType", "display_type",
                reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DeauArticleContent.RecipeSmall?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted in options order and all three are always written, so the output always
        // satisfies the presence checks in fromJson.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("display_type")
        recipeDisplayTypeAdapter.toJson(writer, value_.displayType)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value_.recipe)
        writer.endObject()
    }
}
