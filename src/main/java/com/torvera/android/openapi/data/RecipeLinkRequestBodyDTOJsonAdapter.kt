/*
 * Maps RecipeLinkRequestBodyDTO to and from JSON. Only _destroy is required; the three id fields
 * may be null or absent. One boxed-Int adapter serves all three ids, and one Boolean adapter
 * serves _destroy. Decoding collects the keys into locals and constructs the DTO after endObject,
 * and encoding writes all four keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipeLinkRequestBodyDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecipeLinkRequestBodyDTO>() {
    /**
     * The index order here must match the branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "target_recipe_id", "target_tip_id", "_destroy")


    /**
     * Reused for id, target_recipe_id and target_tip_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "destroy")

    override fun fromJson(reader: JsonReader): RecipeLinkRequestBodyDTO {
        var id: Int? = null
        var targetRecipeId: Int? = null
        var targetTipId: Int? = null
        var destroy: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent id and an explicit null id both end up as null, so the DTO cannot tell
                // them apart.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> targetRecipeId = nullableIntAdapter.fromJson(reader)
                2 -> targetTipId = nullableIntAdapter.fromJson(reader)
                // _destroy must be a Boolean; an explicit null throws here.
                3 -> destroy = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("destroy", "_destroy", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // _destroy is the only key whose absence throws.
        return RecipeLinkRequestBodyDTO(id = id, targetRecipeId = targetRecipeId,
                targetTipId = targetTipId,
                destroy = destroy ?: throw Util.missingProperty("destroy", "_destroy",
                        reader))
    }

    override fun toJson(writer: JsonWriter, value: RecipeLinkRequestBodyDTO?) {
        // A null DTO is refused; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("target_recipe_id")
        nullableIntAdapter.toJson(writer, value.targetRecipeId)

        writer.name("target_tip_id")
        nullableIntAdapter.toJson(writer, value.targetTipId)

        writer.name("_destroy")
        booleanAdapter.toJson(writer, value.destroy)

        writer.endObject()
    }

    override fun toString(): String =
            buildString(46) {
                append("GeneratedJsonAdapter(").append("RecipeLinkRequestBodyDTO")
                        .append(')')
            }

}
