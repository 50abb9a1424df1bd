/*
 * Converts RecipeUpdatePayload.ServiceData.TorveraCom to and from a JSON object with the string
 * keys tips and user_history. fromJson clears one mask bit per key it reads, whether the value is
 * a string or null. It calls the primary constructor when both keys appeared, and otherwise the
 * cached default-arguments constructor, so a missing key gets the Kotlin default. toJson writes
 * both keys.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.RecipeUpdatePayload.ServiceData.TorveraCom
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipeUpdatePayload_ServiceData_TorveraComJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TorveraCom>() {

    /**
     * selectName returns 0 for tips and 1 for user_history, the snake_case key for the property
     * userHistory.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tips",
        "user_history"
    )

    /**
     * A single nullable String adapter serves both properties; the "tips" label only appears in
     * its errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "tips"
    )

    /**
     * Volatile, so a constructor cached by one thread is visible to the others; concurrent first
     * calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<TorveraCom>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RecipeUpdatePayload.ServiceData.TorveraCom)"

    override fun fromJson(reader: JsonReader): TorveraCom {
        var tips: String? = null
        var userHistory: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the JSON are
                    // dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tips = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffe).toInt()
                }
                1 -> {
                    // Bit 1 tracks userHistory. A JSON null here still clears it, so null
                    // overrides any default.
                    userHistory = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffd).toInt()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc. Example: JSON holding only tips leaves bit 1 set,
        // mask 0xfffffffd, so the else branch lets the constructor default userHistory.
        return if (mask == (0xfffffffc).toInt()) {
            TorveraCom(
                tips,
                userHistory
            )
        } else {
            // The lookup signature is two Strings, the int mask and the marker type, matching the
            // arguments passed to newInstance below.
            val localConstructor: Constructor<TorveraCom> = this.constructorRef ?:
                TorveraCom::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                tips,
                userHistory,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TorveraCom?) {
        // A caller that may hold null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tips")
        nullableStringAdapter.toJson(writer, value.tips)

        // The Kotlin property userHistory is written under the JSON key user_history, the same key
        // fromJson reads.
        writer.name("user_history")
        nullableStringAdapter.toJson(writer, value.userHistory)

        writer.endObject()
    }
}
