/*
 * Converts the JSON object with keys type, display_type and recipe to and from a RecipeSmall,
 * passing each value to the Moshi adapter for its type. Reading stores each known key in a local
 * variable, skips any other key, and builds the object only after the closing brace, once all
 * three keys have been seen. Writing emits the three keys in a fixed order. The three adapters are
 * looked up once in the constructor and reused by every call.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.torvera.android.activities.datasource.apphome.deauarticles.DeauArticleContent.Recipe
import com.torvera.android.activities.datasource.apphome.deauarticles.DeauArticleContent.RecipeDisplayType
import com.torvera.android.activities.datasource.apphome.deauarticles.DeauArticleContent.RecipeSmall
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_RecipeSmallJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeSmall>() {
    /**
     * Each name's position in this list is the branch number that selectName returns in fromJson.
     * Reordering or inserting a name means renumbering those branches to match.
     */
    private val options =
        JsonReader.Options.of("type", "display_type", "recipe")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val recipeDisplayTypeAdapter: JsonAdapter<RecipeDisplayType> =
        moshi.adapter(RecipeDisplayType::class.java, emptySet(), "displayType")

    private val recipeAdapter: JsonAdapter<Recipe> =
        moshi.adapter(Recipe::class.java, emptySet(), "recipe")

    /**
     * Keys may arrive in any order, and a key that appears twice keeps its last value. An explicit
     * JSON null for any key throws at once. A key that never appears throws only after the whole
     * object is read: for example, {"type":"a","recipe":{...}} fails after endObject, naming
     * displayType and display_type.
     */
    override fun fromJson(reader: JsonReader): RecipeSmall {
        var type: String? = null
        var displayType: RecipeDisplayType? = null
        var recipe: Recipe? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both calls are needed for an unknown key. skipName consumes the name and
                // skipValue consumes the whole value, including nested objects, so the loop stays
                // on the next name.
                JsonReader.Options.UNMATCHED -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )

                1 -> displayType = recipeDisplayTypeAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull(
                        "displayType",
                        "display_type",
                        reader
                    )

                2 -> recipe = recipeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "recipe",
                        "recipe",
                        reader
                    )
            }
        }
        reader.endObject()
        // Each check reports both the Kotlin property name and the JSON key, which differ only for
        // displayType and display_type.
        return RecipeSmall(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            displayType = displayType ?: throw Util.missingProperty(
                "displayType",
                "display_type",
                reader
            ),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader)
        )
    }

    /**
     * Keys are written as type, display_type, recipe no matter what order they were read in. A
     * null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RecipeSmall?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DeauArticleContent.RecipeSmall")
            .append(')') }
}
