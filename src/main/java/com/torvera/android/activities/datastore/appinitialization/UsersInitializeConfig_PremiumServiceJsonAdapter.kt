/*
 * Reads and writes the premium_service object, whose single nominal_count key maps to an Int
 * through Moshi's primitive int adapter. fromJson uses the same one-bit mask scheme as the parent
 * adapter to choose between the direct constructor and the cached reflective defaults constructor.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsersInitializeConfig_PremiumServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsersInitializeConfig.PremiumService>() {
    @Volatile
    private var constructorRef: Constructor<UsersInitializeConfig.PremiumService>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("nominal_count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "nominalCount")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("UsersInitializeConfig.PremiumService").append(')') }

    override fun fromJson(reader: JsonReader): UsersInitializeConfig.PremiumService {
        // The 0 is only a placeholder. When the key is absent, it is passed along with a set mask
        // bit, and the constructor substitutes 2_000_000.
        var nominalCount: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected because nominalCount is a non-null Int.
                    nominalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nominalCount",
                        "nominal_count", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so nominal_count was read and the !! below holds.
        return if (mask0 == 0xfffffffe.toInt()) {
            UsersInitializeConfig.PremiumService(nominalCount!!) } else {
            // The reflective defaults constructor is looked up once and cached
            val constructorRef: Constructor<UsersInitializeConfig.PremiumService> = this.constructorRef
                ?: UsersInitializeConfig.PremiumService::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: for {}, mask0 stays -1, so newInstance(0, -1, null) yields nominalCount =
            // 2_000_000.
            constructorRef.newInstance(nominalCount, mask0, null) }
    }

    /**
     * nominal_count is written even when it equals the default.
     */
    override fun toJson(writer: JsonWriter, value_: UsersInitializeConfig.PremiumService?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("nominal_count")
        intAdapter.toJson(writer, value_.nominalCount)
        writer.endObject()
    }
}
