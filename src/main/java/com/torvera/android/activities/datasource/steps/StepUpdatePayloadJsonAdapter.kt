/*
 * Reads and writes StepUpdatePayload as JSON. Reading matches the four known names through
 * options, hands each value to its own field adapter, and records in a bit mask which optional
 * fields were seen. Unknown names are skipped. If all optional fields appeared, the primary
 * constructor is called. Otherwise a reflective defaults constructor, cached in constructorRef,
 * fills the missing fields. Writing always emits all four names in order and leaves null handling
 * to each field adapter and the writer.
 */
package com.torvera.android.activities.datasource.steps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StepUpdatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<StepUpdatePayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_id", "position", "memo", "image")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "recipeId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "memo")
    private val nullableImageUpdatePayloadAdapter: JsonAdapter<StepUpdatePayload.ImageUpdatePayload?> = moshi.adapter(StepUpdatePayload.ImageUpdatePayload::class.java, emptySet(), "image")

    /**
     * Volatile lets a constructor found on one thread be seen by others. Threads racing on the
     * first lookup each store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StepUpdatePayload>? = null

    override fun fromJson(reader: JsonReader): StepUpdatePayload {
        var recipeId: Long? = null
        var position: Int? = null
        var memo: String? = null
        var image: StepUpdatePayload.ImageUpdatePayload? = null
        // A set bit at a constructor index means that field is absent and takes its default.
        // Starting at -1 marks every field absent until it is read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recipeId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                // Position has no default, so an explicit JSON null throws here. A missing
                // position is caught when the object is built.
                1 -> position = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("position", "position", reader)
                2 -> {
                    memo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    image = nullableImageUpdatePayloadAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unrecognised names are consumed together with their values, whatever shape
                    // the values have.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Bit 1 (position) is never cleared, so 0xfffffff2 means that bits 0, 2 and 3 were all
        // cleared. If only memo is missing, the mask is 0xfffffff6 with bit 2 still set, and the
        // defaults constructor runs.
        return if (mask == 0xfffffff2.toInt()) {
            @Suppress("UNCHECKED_CAST")
            StepUpdatePayload(
                recipeId = recipeId,
                position = position ?: throw Util.missingProperty("position", "position", reader),
                memo = memo,
                image = image
            )
        } else {
            // Some optional fields are absent: use the defaults constructor with the presence mask
            val constructor = constructorRef ?: StepUpdatePayload::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                String::class.java,
                StepUpdatePayload.ImageUpdatePayload::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The last two arguments are the presence mask and the marker slot, which takes null.
            // A missing position still throws before the call.
            constructor.newInstance(
                recipeId,
                position ?: throw Util.missingProperty("position", "position", reader),
                memo,
                image,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StepUpdatePayload?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each name is written unconditionally. Whether a null value stays in the output depends
        // on the writer's serializeNulls setting.
        writer.name("recipe_id")
        nullableLongAdapter.toJson(writer, v.recipeId)
        writer.name("position")
        intAdapter.toJson(writer, v.position)
        writer.name("memo")
        nullableStringAdapter.toJson(writer, v.memo)
        writer.name("image")
        nullableImageUpdatePayloadAdapter.toJson(writer, v.image)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StepUpdatePayload)"
    }
}
