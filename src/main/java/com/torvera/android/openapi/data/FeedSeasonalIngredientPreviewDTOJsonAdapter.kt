/*
 * Converts FeedSeasonalIngredientPreviewDTO to and from a JSON object with six required, non-null
 * keys. Four delegate adapters are fetched from Moshi at construction. One Int adapter serves id
 * and recipes_count, and one String adapter serves type and name. fromJson collects each key into
 * a nullable local by its options index, skips unknown keys, and after the closing brace rejects
 * any key it never saw. toJson writes all six keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedSeasonalIngredientPreviewDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedSeasonalIngredientPreviewDTO>() {

    /**
     * This order defines the indices 0 to 5 that selectName returns, so it must stay aligned with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "name",
        "image",
        "recipes",
        "recipes_count"
    )

    /**
     * This adapter uses the primitive int type, and the same instance decodes both id and
     * recipes_count.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Shared by type and name, whatever label is passed here.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val imageDTOAdapter: JsonAdapter<ImageDTO> =
        moshi.adapter(ImageDTO::class.java, emptySet(), "image")

    private val listOfRecipePreviewDTOAdapter: JsonAdapter<List<RecipePreviewDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RecipePreviewDTO::class.java
            ),
            emptySet(),
            "recipes"
        )

    /**
     * An explicit JSON null for a key throws unexpectedNull at that key. A missing key throws
     * missingProperty only after the object is consumed. For example, with id, type, name, a valid
     * image and "recipes": [] but no recipes_count, the loop succeeds and the recipesCount check
     * then throws.
     */
    override fun fromJson(reader: JsonReader): FeedSeasonalIngredientPreviewDTO {
        var id: Int? = null
        var type: String? = null
        var name: String? = null
        var image: ImageDTO? = null
        var recipes: List<RecipePreviewDTO>? = null
        var recipesCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                3 -> {
                    image = imageDTOAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }

                4 -> {
                    recipes = listOfRecipePreviewDTOAdapter.fromJson(reader)
                    if (recipes == null) {
                        throw Util.unexpectedNull("recipes", "recipes", reader)
                    }
                }

                5 -> {
                    recipesCount = intAdapter.fromJson(reader)
                    if (recipesCount == null) {
                        throw Util.unexpectedNull("recipesCount", "recipes_count", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value under an unknown key, nested structures
                    // included, so new fields from the server do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so only the first absent key is reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        if (recipes == null) {
            throw Util.missingProperty("recipes", "recipes", reader)
        }
        if (recipesCount == null) {
            throw Util.missingProperty("recipesCount", "recipes_count", reader)
        }
        return FeedSeasonalIngredientPreviewDTO(
            id = id,
            type = type,
            name = name,
            image = image,
            recipes = recipes,
            recipesCount = recipesCount
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FeedSeasonalIngredientPreviewDTO?
    ) {
        // A null DTO throws instead of writing JSON null, so wrap this adapter with nullSafe() for
        // nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image")
        imageDTOAdapter.toJson(writer, value_.image)
        writer.name("recipes")
        listOfRecipePreviewDTOAdapter.toJson(writer, value_.recipes)
        writer.name("recipes_count")
        intAdapter.toJson(writer, value_.recipesCount)
        writer.endObject()
    }

    override fun toString(): String {
        // 54 is the length of the label: 21 for the prefix, 32 for the type name and 1 for the
        // closing parenthesis.
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("FeedSeasonalIngredientPreviewDTO").append(')')
        }
    }
}
