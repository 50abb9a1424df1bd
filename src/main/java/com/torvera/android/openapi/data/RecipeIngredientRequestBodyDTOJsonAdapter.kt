/*
 * Converts RecipeIngredientRequestBodyDTO to and from a JSON object with snake_case keys. Each
 * Moshi sub-adapter is built once in the constructor, and some are shared by several fields.
 * fromJson reads the keys in any order, matches each one to an index in options and stores the
 * value in a local variable. It builds the DTO only after endObject, so required fields are
 * checked once the whole object has been read. headline, recipe_links, position and _destroy are
 * required, while id, name, quantity and quantity_and_name may be null or absent.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecipeIngredientRequestBodyDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecipeIngredientRequestBodyDTO>() {
    /**
     * Each key's position here is the index that selectName returns, so this order must match the
     * branch numbers in fromJson; for example, "_destroy" is index 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name", "quantity", "quantity_and_name", "headline", "recipe_links", "position",
            "_destroy")

    /**
     * Uses the boxed Int type so that a JSON null decodes to a Kotlin null; only the id field
     * reads through it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * Shared by name, quantity and quantity_and_name, so all three accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Shared by headline and _destroy; both are non-null Booleans in the DTO.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "headline")

    private val listOfRecipeLinkRequestBodyDTOAdapter:
            JsonAdapter<List<RecipeLinkRequestBodyDTO>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, RecipeLinkRequestBodyDTO::class.java), emptySet(), "recipeLinks")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "position")

    override fun fromJson(reader: JsonReader): RecipeIngredientRequestBodyDTO {
        // Every local starts as null so that a key never seen can be told apart from one that was
        // read; if a key appears twice, the later value overwrites the earlier one.
        var ingredientId: Int? = null
        var ingredientName: String? = null
        var quantity: String? = null
        var quantityAndName: String? = null
        var headline: Boolean? = null
        var recipeLinks: List<RecipeLinkRequestBodyDTO>? = null
        var position: Int? = null
        var destroy: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ingredientId = nullableIntAdapter.fromJson(reader)

                1 -> ingredientName = nullableStringAdapter.fromJson(reader)

                2 -> quantity = nullableStringAdapter.fromJson(reader)

                3 -> quantityAndName = nullableStringAdapter.fromJson(reader)

                // An explicit null for a required field fails here, naming both the Kotlin
                // property and the JSON key, before the rest of the object is read.
                4 -> headline = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("headline", "headline", reader)
                5 -> recipeLinks = listOfRecipeLinkRequestBodyDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recipeLinks", "recipe_links",
                                reader)
                6 -> position = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("position", "position", reader)
                7 -> destroy = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("destroy", "_destroy", reader)
                -1 -> {
                    // selectName returns -1 for keys not in options; both the name and its value
                    // are skipped so that extra keys do not stop decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in argument order, so an object lacking both headline
        // and position fails on headline first.
        return RecipeIngredientRequestBodyDTO(
                id = ingredientId,
                name = ingredientName,
                quantity = quantity,
                quantityAndName = quantityAndName,
                headline = headline ?: throw Util.missingProperty("headline",
                        "headline", reader),
                recipeLinks = recipeLinks ?: throw Util.missingProperty("recipeLinks",
                        "recipe_links", reader),
                position = position ?: throw Util.missingProperty("position",
                        "position", reader),
                destroy = destroy ?: throw Util.missingProperty("destroy", "_destroy",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipeIngredientRequestBodyDTO?) {
        // A null DTO is refused; callers that need a JSON null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value.quantity)

        writer.name("quantity_and_name")
        nullableStringAdapter.toJson(writer, value.quantityAndName)

        writer.name("headline")
        booleanAdapter.toJson(writer, value.headline)

        writer.name("recipe_links")
        listOfRecipeLinkRequestBodyDTOAdapter.toJson(writer, value.recipeLinks)

        writer.name("position")
        intAdapter.toJson(writer, value.position)

        writer.name("_destroy")
        booleanAdapter.toJson(writer, value.destroy)

        writer.endObject()
    }

    override fun toString(): String =
            buildString(52) {
                append("GeneratedJsonAdapter(").append("RecipeIngredientRequestBodyDTO")
                        .append(')')
            }

}
