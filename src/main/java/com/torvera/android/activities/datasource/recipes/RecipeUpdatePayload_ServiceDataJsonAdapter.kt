package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RecipeUpdatePayload_ServiceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeUpdatePayload.ServiceData>() {
    /**
     * The key contains a dot, so it matches only the literal name "torvera.com", not a nested
     * path.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("torvera.com")

    private val nullableTorveraComAdapter: JsonAdapter<RecipeUpdatePayload.ServiceData.TorveraCom?> =
            moshi.adapter(RecipeUpdatePayload.ServiceData.TorveraCom::class.java, emptySet(),
            "torveraCom")

    /**
     * Cached after the first read with the key absent. Two threads racing here each look up the
     * same constructor, so either write serves.
     */
    @Volatile
    private var constructorRef: Constructor<RecipeUpdatePayload.ServiceData>? = null

    public override fun fromJson(reader: JsonReader): RecipeUpdatePayload.ServiceData {
        var torveraCom: RecipeUpdatePayload.ServiceData.TorveraCom? = null
        // All 32 bits start set, meaning "absent, use the default". Bit 0 is cleared once
        // "torvera.com" is read, even when its value is JSON null, so an explicit null replaces
        // the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    torveraCom = nullableTorveraComAdapter.fromJson(reader)
                    // Clear the bit of a property that was read.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffffe only when bit 0 was cleared. In that case the plain constructor gets
        // the parsed value, null included.
        if (mask0 == 0xfffffffe.toInt()) {
            return RecipeUpdatePayload.ServiceData(
                torveraCom = torveraCom
            )
        } else {
            // Some properties were absent, let the synthetic constructor fill in their defaults.
            val localConstructor: Constructor<RecipeUpdatePayload.ServiceData> = this.constructorRef
                    ?: RecipeUpdatePayload.ServiceData::class.java.getDeclaredConstructor(
                    RecipeUpdatePayload.ServiceData.TorveraCom::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                torveraCom,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: RecipeUpdatePayload.ServiceData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("torvera.com")
        nullableTorveraComAdapter.toJson(writer, value.torveraCom)
        writer.endObject()
    }

    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RecipeUpdatePayload.ServiceData").append(')')
    }
}
