/*
 * Maps a JSON object with the keys type, display_type and recipe to DeauArticleContent.RecipeLarge
 * and back. fromJson collects the three values in any order and checks that all are present only
 * after the object closes. toJson writes them in a fixed order. The display type and the nested
 * recipe are handed to the RecipeDisplayType and Recipe adapters taken from Moshi, so the parsing
 * rules for those values live in those adapters.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeauArticleContent_RecipeLargeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauArticleContent.RecipeLarge>() {
    /**
     * The JSON key display_type, at index 1, differs from the Kotlin property displayType; the
     * branches in fromJson and the names in toJson must keep using the JSON spelling.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "display_type", "recipe")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "type")

    private val recipeDisplayTypeAdapter: JsonAdapter<DeauArticleContent.RecipeDisplayType> =
        moshi.adapter<DeauArticleContent.RecipeDisplayType>(DeauArticleContent.RecipeDisplayType::class.java,
            emptySet(), "displayType")

    private val recipeAdapter: JsonAdapter<DeauArticleContent.Recipe> =
        moshi.adapter<DeauArticleContent.Recipe>(DeauArticleContent.Recipe::class.java,
            emptySet(), "recipe")

    public override fun toString(): String =
        "GeneratedJsonAdapter(${"DeauArticleContent.RecipeLarge"})"

    public override fun fromJson(reader: JsonReader): DeauArticleContent.RecipeLarge {
        var type: String? = null
        var displayType: DeauArticleContent.RecipeDisplayType? = null
        var recipe: DeauArticleContent.Recipe? = null
        // Absent keys leave their slot null, and explicit nulls throw in the branches, so the
        // presence checks after the loop only ever catch keys that never appeared.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                1 -> {
                    displayType = recipeDisplayTypeAdapter.fromJson(reader) ?: throw
                            // Both names are passed, the property displayType and the key
                            // display_type, so the error can tie the Kotlin property to the JSON
                            // key.
                            Util.unexpectedNull("displayType", "display_type", reader)
                }
                2 -> {
                    recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe",
                        "recipe", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped along with their whole value, so extra fields in
                    // the payload neither fail parsing nor survive a later toJson.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value of type is stored as is and never checked, so {"type": "x", "display_type":
        // ..., "recipe": {...}} still yields a RecipeLarge; leaving out recipe throws here after
        // the whole object has been read.
        return DeauArticleContent.RecipeLarge(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            displayType = displayType ?: throw Util.missingProperty("displayType", "display_type",
                reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DeauArticleContent.RecipeLarge?) {
        // A null value is refused here; callers writing a possibly null RecipeLarge go through
        // nullSafe(), which handles null before this method is called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
