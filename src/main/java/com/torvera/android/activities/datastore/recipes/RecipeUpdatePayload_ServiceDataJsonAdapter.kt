/*
 * Converts RecipeUpdatePayload.ServiceData to and from a JSON object with the single key
 * "torvera.com", whose value goes through Moshi's adapter for TorveraCom. fromJson uses one mask
 * bit to note whether the key appeared. It then calls either the primary constructor or a cached
 * default-arguments constructor. toJson writes that one key.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.RecipeUpdatePayload.ServiceData
import com.torvera.android.activities.datastore.recipes.RecipeUpdatePayload.ServiceData.TorveraCom
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipeUpdatePayload_ServiceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceData>() {

    /**
     * The JSON key contains a dot and maps to the Kotlin property torveraCom; selectName returns 0
     * for it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("torvera.com")

    /**
     * The whole nested object under "torvera.com" is read and written by this adapter;
     * "torveraCom" names the property in its errors.
     */
    private val nullableTorveraComAdapter: JsonAdapter<TorveraCom?> = moshi.adapter(
        TorveraCom::class.java,
        emptySet(),
        "torveraCom"
    )

    /**
     * Volatile, so a constructor cached by one thread is visible to the others; concurrent first
     * calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RecipeUpdatePayload.ServiceData)"

    override fun fromJson(reader: JsonReader): ServiceData {
        var torveraCom: TorveraCom? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any key other than "torvera.com" is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    torveraCom = nullableTorveraComAdapter.fromJson(reader)
                    // Bit 0 tracks torveraCom and is cleared even when the value is JSON null.
                    mask = mask and (0xfffffffe).toInt()
                }
                else -> {}
            }
        }
        reader.endObject()
        // The key was present, so bit 0 is cleared, giving 0xfffffffe, and the value, possibly
        // null, goes straight to the primary constructor.
        return if (mask == (0xfffffffe).toInt()) {
            ServiceData(
                torveraCom
            )
        } else {
            // The key was absent, so the mask stays -1. Bit 0 is still set, and the constructor
            // fills torveraCom with its default. The constructor is looked up once and cached.
            val localConstructor: Constructor<ServiceData> = this.constructorRef ?:
                ServiceData::class.java.getDeclaredConstructor(
                    TorveraCom::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments are torveraCom (still null, because the key never appeared), the mask
            // with bit 0 set, and a null marker.
            localConstructor.newInstance(
                torveraCom,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ServiceData?) {
        if (value == null) {
            // A caller that may hold null must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The dotted key is written on every call, and the value, null included, is handed to the
        // nested adapter.
        writer.name("torvera.com")
        nullableTorveraComAdapter.toJson(writer, value.torveraCom)
        writer.endObject()
    }
}
