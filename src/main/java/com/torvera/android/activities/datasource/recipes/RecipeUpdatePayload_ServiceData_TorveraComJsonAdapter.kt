/*
 * Converts a TorveraCom value to and from a JSON object with the keys "tips" and "user_history",
 * reading both as nullable strings through one shared adapter. While reading, fromJson clears one
 * bit of mask0 for each key it meets. If both keys appeared, it calls the ordinary constructor.
 * Otherwise it looks up the constructor that also takes an int mask and a marker, caches it in
 * constructorRef, and passes the mask so that absent properties get their declared defaults.
 * toJson writes both keys in a fixed order.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RecipeUpdatePayload_ServiceData_TorveraComJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeUpdatePayload.ServiceData.TorveraCom>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches below: 0 is tips and 1 is user_history.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tips", "user_history")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tips")

    /**
     * This is looked up lazily on the first partial object. If two threads race, both do the
     * lookup for the same signature and one write wins.
     */
    @Volatile
    private var constructorRef: Constructor<RecipeUpdatePayload.ServiceData.TorveraCom>? = null

    public override fun fromJson(reader: JsonReader): RecipeUpdatePayload.ServiceData.TorveraCom {
        var tips: String? = null
        var userHistory: String? = null
        // Bit 0 stands for tips and bit 1 for userHistory. A set bit means "absent, use the
        // default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tips = nullableStringAdapter.fromJson(reader)
                    // Clear the bit of a property that was read.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    userHistory = nullableStringAdapter.fromJson(reader)
                    // This bit is cleared even for a JSON null, so an explicit null replaces the
                    // default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were seen. Example: if
        // only "tips" appears, mask0 ends as 0xfffffffe, this test fails, and userHistory takes
        // its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return RecipeUpdatePayload.ServiceData.TorveraCom(
                tips = tips,
                userHistory = userHistory
            )
        } else {
            // Some properties were absent, let the synthetic constructor fill in their defaults.
            val localConstructor: Constructor<RecipeUpdatePayload.ServiceData.TorveraCom> =
                    this.constructorRef ?: RecipeUpdatePayload.ServiceData.TorveraCom::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments must follow the parameter order given to getDeclaredConstructor: the
            // two strings, then the mask, then the marker.
            return localConstructor.newInstance(
                tips,
                userHistory,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: RecipeUpdatePayload.ServiceData.TorveraCom?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tips")
        nullableStringAdapter.toJson(writer, value.tips)
        writer.name("user_history")
        nullableStringAdapter.toJson(writer, value.userHistory)
        writer.endObject()
    }

    public override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("RecipeUpdatePayload.ServiceData.TorveraCom").append(')')
    }
}
