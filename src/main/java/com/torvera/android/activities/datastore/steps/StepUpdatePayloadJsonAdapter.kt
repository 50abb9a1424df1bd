/*
 * Reads and writes StepUpdatePayload as a JSON object with the keys recipe_id, position, memo and
 * image. Each field is handled by a Moshi adapter looked up once at construction. While reading, a
 * bit mask records which optional fields appeared. If all three appeared, the primary constructor
 * is called directly; otherwise the Kotlin defaults constructor is found by reflection, cached and
 * given the mask. Writing always emits all four names and leaves null handling to the field
 * adapters.
 */
package com.torvera.android.activities.datastore.steps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StepUpdatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<StepUpdatePayload>() {

    /**
     * The indexes match the when branches in fromJson: 0 is recipe_id, 1 is position, 2 is memo
     * and 3 is image.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_id", "position", "memo", "image")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "recipeId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "memo")

    private val nullableImageUpdatePayloadAdapter: JsonAdapter<StepUpdatePayload.ImageUpdatePayload?> =
        moshi.adapter(StepUpdatePayload.ImageUpdatePayload::class.java, emptySet(), "image")

    /**
     * Volatile so that a constructor resolved on one thread is seen by the others. If two threads
     * race, both resolve the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StepUpdatePayload>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(StepUpdatePayload)"
    }

    override fun fromJson(reader: JsonReader): StepUpdatePayload {
        reader.beginObject()
        // Bits stay set for parameters that were not read, so their defaults apply.
        var mask = -1
        var recipeId: Long? = null
        var position: Int? = null
        var memo: String? = null
        var image: StepUpdatePayload.ImageUpdatePayload? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recipeId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    position = intAdapter.fromJson(reader)
                    // A JSON null for position is rejected immediately, because the property is
                    // non-nullable.
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader)
                    }
                }
                2 -> {
                    memo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    image = nullableImageUpdatePayloadAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -14 is -1 with bits 0, 2 and 3 cleared (1 + 4 + 8 = 13), which means recipe_id, memo and
        // image were all read. Bit 1 for position is never cleared because position has no
        // default.
        if (mask == -14) {
            return StepUpdatePayload(
                recipeId = recipeId,
                position = position ?: throw Util.missingProperty("position", "position", reader),
                memo = memo,
                image = image
            )
        }
        val constructor = constructorRef ?: StepUpdatePayload::class.java.getDeclaredConstructor(
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType,
            String::class.java,
            StepUpdatePayload.ImageUpdatePayload::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // For example, with memo absent the mask is -1 & ~1 & ~8 = -10. Bit 2 stays set, so memo
        // takes its default of null. The trailing null fills the marker parameter.
        return constructor.newInstance(
            recipeId,
            position ?: throw Util.missingProperty("position", "position", reader),
            memo,
            image,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: StepUpdatePayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_id")
        nullableLongAdapter.toJson(writer, value.recipeId)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("memo")
        nullableStringAdapter.toJson(writer, value.memo)
        writer.name("image")
        // How Delete and Update appear here depends on the adapter Moshi resolved for
        // ImageUpdatePayload.
        nullableImageUpdatePayloadAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
