/*
 * Decodes and encodes RecipeLinkDTO. type and id are read as required values, and target_recipe
 * and target_tip as optional nested objects handled by their own Moshi adapters. fromJson gathers
 * the values into locals while looping over the keys, then builds the DTO after endObject. toJson
 * writes all four keys in a fixed order and refuses a null DTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipeLinkDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeLinkDTO>() {
    /**
     * The key order sets the indices 0 to 3 that selectName returns and that fromJson's branches
     * expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "id", "target_recipe", "target_tip")

    private val typeAdapter: JsonAdapter<RecipeLinkDTO.LinkType> =
            moshi.adapter(RecipeLinkDTO.LinkType::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * A link may carry a recipe, a tip, both or neither; nothing in this adapter requires any one
     * of them.
     */
    private val nullableRecipePreviewDTOAdapter: JsonAdapter<RecipePreviewDTO?> =
            moshi.adapter(RecipePreviewDTO::class.java, emptySet(), "targetRecipe")

    private val nullableTipDTOAdapter: JsonAdapter<TipDTO?> = moshi.adapter(TipDTO::class.java,
            emptySet(), "targetTip")


    override fun fromJson(reader: JsonReader): RecipeLinkDTO {
        var type: RecipeLinkDTO.LinkType? = null
        var id: Int? = null
        var targetRecipe: RecipePreviewDTO? = null
        var targetTip: TipDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for type or id throws at once instead of being treated as
                // absent.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> targetRecipe = nullableRecipePreviewDTOAdapter.fromJson(reader)
                3 -> targetTip = nullableTipDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // type is checked before id, so an object missing both reports type.
        return RecipeLinkDTO(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                targetRecipe = targetRecipe,
                targetTip = targetTip
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipeLinkDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("type")
        typeAdapter.toJson(writer, value.type)

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("target_recipe")
        nullableRecipePreviewDTOAdapter.toJson(writer, value.targetRecipe)

        writer.name("target_tip")
        nullableTipDTOAdapter.toJson(writer, value.targetTip)

        writer.endObject()
    }

    override fun toString(): String =
            buildString(35) {
                append("GeneratedJsonAdapter(").append("RecipeLinkDTO").append(')')
            }

}
