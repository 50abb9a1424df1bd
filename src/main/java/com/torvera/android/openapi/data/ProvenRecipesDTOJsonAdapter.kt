/*
 * Converts ProvenRecipesDTO to and from JSON with Moshi. fromJson scans the object's keys in any
 * order, hands each known value to the adapter for its type and skips unknown keys. It then checks
 * that all four fields were present before it builds the object. Recipes are read as a list
 * through the preview adapter, so one malformed preview fails the whole group. toJson writes the
 * four keys in declaration order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProvenRecipesDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProvenRecipesDTO>() {
    /**
     * Indices 0 to 3 line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "subtitle", "recipes")
    private val typeAdapter: JsonAdapter<ProvenRecipesDTO.Type> = moshi.adapter(ProvenRecipesDTO.Type::class.java, emptySet(), "type")
    /**
     * One String adapter serves both title and subtitle, and both are required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val listOfProvenRecipePreviewDTOAdapter: JsonAdapter<List<ProvenRecipePreviewDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProvenRecipePreviewDTO::class.java), emptySet(), "recipes")

    override fun fromJson(reader: JsonReader): ProvenRecipesDTO {
        reader.beginObject()
        var type: ProvenRecipesDTO.Type? = null
        var title: String? = null
        var subtitle: String? = null
        var recipes: List<ProvenRecipePreviewDTO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skip names that are not in the options, along with their values
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The enum adapter maps "proven_recipes" to the only constant, and any other
                    // string fails here.
                    type = this.typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    subtitle = this.stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    }
                }
                3 -> {
                    // An empty array is accepted and yields an empty list; only a JSON null or a
                    // missing key is rejected.
                    recipes = this.listOfProvenRecipePreviewDTOAdapter.fromJson(reader)
                    if (recipes == null) {
                        throw Util.unexpectedNull("recipes", "recipes", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run in declaration order, so an object missing both title and recipes
        // reports title.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (subtitle == null) {
            throw Util.missingProperty("subtitle", "subtitle", reader)
        }
        if (recipes == null) {
            throw Util.missingProperty("recipes", "recipes", reader)
        }
        return ProvenRecipesDTO(type, title, subtitle, recipes)
    }

    override fun toJson(writer: JsonWriter, value_: ProvenRecipesDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.typeAdapter.toJson(writer, value_.type)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        this.stringAdapter.toJson(writer, value_.subtitle)
        writer.name("recipes")
        this.listOfProvenRecipePreviewDTOAdapter.toJson(writer, value_.recipes)
        writer.endObject()
    }

    /**
     * 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ProvenRecipesDTO").append(')')
    }
}
