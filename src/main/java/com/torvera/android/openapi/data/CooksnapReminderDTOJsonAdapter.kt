/*
 * Reads and writes CooksnapReminderDTO JSON objects. fromJson requires only the type key; id and
 * recipe may be absent or null and then stay null, and unknown keys are skipped. toJson writes all
 * three keys in the order type, id, recipe.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CooksnapReminderDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CooksnapReminderDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "recipe")

    private val typeAdapter: JsonAdapter<CooksnapReminderDTO.CooksnapReminderType> =
            moshi.adapter(CooksnapReminderDTO.CooksnapReminderType::class.java, emptySet(),
            "type")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, matching the nullable id property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableRecipeAndAuthorPreviewDTOAdapter: JsonAdapter<RecipeAndAuthorPreviewDTO?> =
            moshi.adapter(RecipeAndAuthorPreviewDTO::class.java, emptySet(), "recipe")

    /**
     * 41 is 21 for "GeneratedJsonAdapter(", plus 19 for the class name, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CooksnapReminderDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): CooksnapReminderDTO {
        var type: CooksnapReminderDTO.CooksnapReminderType? = null
        var id: Int? = null
        var recipe: RecipeAndAuthorPreviewDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order: 0 is type, 1 is id, 2 is recipe. -1 means an
            // unlisted key that selectName left unconsumed.
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> recipe = nullableRecipeAndAuthorPreviewDTOAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null type was already rejected in the loop, so a null here means the key never
        // appeared.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        return CooksnapReminderDTO(
            type = type,
            id = id,
            recipe = recipe
        )
    }

    /**
     * Null id and recipe are passed to their nullable adapters rather than skipped, so the keys
     * are still named in the output.
     */
    override fun toJson(writer: JsonWriter, value_: CooksnapReminderDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("recipe")
        nullableRecipeAndAuthorPreviewDTOAdapter.toJson(writer, value_.recipe)
        writer.endObject()
    }
}
