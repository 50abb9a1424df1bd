/*
 * Maps a JSON object with one nominal_count key to and from PremiumService. fromJson records in a
 * bit mask whether the key appeared. If it did, fromJson calls the constructor directly. If not,
 * it calls the Kotlin synthetic defaults constructor by reflection, so the class's own default
 * value applies. toJson always writes the key.
 */
package com.torvera.android.activities.datasource.usersinitializeconfig

import com.torvera.android.activities.datasource.usersinitializeconfig.UsersInitializeConfig.PremiumService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsersInitializeConfig_PremiumServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PremiumService>() {

    /**
     * selectName returns 0 for nominal_count and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nominal_count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "nominalCount")

    /**
     * The first reflective lookup stores the constructor here so later calls can reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<PremiumService>? = null

    override fun fromJson(reader: JsonReader): PremiumService {
        var nominalCount: Int? = 0
        // Starting at -1 sets every bit; a set bit 0 means nominal_count has not been read yet.
        var mask0 = -1
        reader.beginObject()
        var result: PremiumService? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // nominal_count
                    nominalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nominalCount", "nominal_count", reader)
                    // If the key appears twice, the later value replaces the earlier one and bit 0
                    // stays cleared.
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
        // Only bit 0 is tracked, so 0xfffffffe means nominal_count was read; for example, {}
        // leaves mask0 at -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            result = PremiumService(
                nominalCount = nominalCount!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            PremiumService::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Bit 0 is still set here, so the constructor uses the declared default and ignores
            // the placeholder 0 passed for nominalCount.
            result = localConstructor.newInstance(
                nominalCount, mask0, null)
        }
        return result as PremiumService
    }

    override fun toJson(writer: JsonWriter, value: PremiumService?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("nominal_count")
        intAdapter.toJson(writer, value.nominalCount)
        writer.endObject()
    }

    /**
     * Capacity 58 is the exact length: 21 for the prefix, 36 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("UsersInitializeConfig.PremiumService").append(')')
    }
}
