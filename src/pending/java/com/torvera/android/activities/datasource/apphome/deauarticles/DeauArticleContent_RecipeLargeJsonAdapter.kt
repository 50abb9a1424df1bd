/*
 * Converts a large recipe item to and from DeauArticleContent.RecipeLarge. The item is a JSON
 * object holding a string type, a display_type value and a nested recipe object. The nested recipe
 * is handed whole to the adapter Moshi returns for Recipe, so this class handles only the three
 * outer keys.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_RecipeLargeJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticleContent.RecipeLarge>() {
    /**
     * The JSON key is display_type while the Kotlin property is displayType; only this table and
     * the name written in toJson tie the two together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "display_type", "recipe")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val recipeDisplayTypeAdapter: JsonAdapter<DeauArticleContent.RecipeDisplayType> = moshi.adapter(DeauArticleContent.RecipeDisplayType::class.java, emptySet(), "displayType")

    private val recipeAdapter: JsonAdapter<DeauArticleContent.Recipe> = moshi.adapter(DeauArticleContent.Recipe::class.java, emptySet(), "recipe")

    override fun fromJson(reader: JsonReader): DeauArticleContent.RecipeLarge {
        var type: String? = null
        var displayType: DeauArticleContent.RecipeDisplayType? = null
        var recipe: DeauArticleContent.Recipe? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    type ?: throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    displayType = recipeDisplayTypeAdapter.fromJson(reader)
                    // Error messages name both spellings, property first and JSON key second, so a
                    // null display_type reports displayType along with display_type.
                    displayType ?: throw Util.unexpectedNull("displayType", "display_type", reader)
                }

                2 -> {
                    recipe = recipeAdapter.fromJson(reader)
                    recipe ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If recipe is missing, the outer object still parses to its end before this throws,
        // whereas a malformed recipe fails while the reader is still inside it.
        return DeauArticleContent.RecipeLarge(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            displayType = displayType ?: throw Util.missingProperty("displayType", "display_type", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.RecipeLarge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        // This must match the key in options, or a written object could not be read back:
        // display_type would be skipped as unknown, and reading would end with missingProperty.
        writer.name("display_type")
        recipeDisplayTypeAdapter.toJson(writer, value_.displayType)

        writer.name("recipe")
        recipeAdapter.toJson(writer, value_.recipe)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.RecipeLarge)"
}
