/*
 * Maps a JSON object with one mode key to and from SupportTicketEndpoint. fromJson clears a mask
 * bit once mode is read. If the key was present it builds the value directly; otherwise it calls
 * the Kotlin synthetic defaults constructor by reflection, which supplies the class's default
 * mode. A JSON null for mode throws instead of falling back to the default.
 */
package com.torvera.android.activities.datasource.usersinitializeconfig

import com.torvera.android.activities.datasource.usersinitializeconfig.UsersInitializeConfig.SupportTicketEndpoint
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsersInitializeConfig_SupportTicketEndpointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportTicketEndpoint>() {

    private val options: JsonReader.Options = JsonReader.Options.of("mode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "mode")

    /**
     * This field caches the reflective constructor across calls, so getDeclaredConstructor runs
     * only while it is still null.
     */
    @Volatile
    private var constructorRef: Constructor<SupportTicketEndpoint>? = null

    override fun fromJson(reader: JsonReader): SupportTicketEndpoint {
        var mode: String? = null
        // Bit 0 stays set until mode is read.
        var mask0 = -1
        reader.beginObject()
        var result: SupportTicketEndpoint? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // mode
                    mode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode",
                        "mode", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is dropped together with its whole value, even when that
                    // value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"mode":"x"} clears bit 0 and reaches the direct call, while {"other":1}
        // keeps mask0 at -1 and goes to reflection.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            result = SupportTicketEndpoint(
                mode = mode!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            SupportTicketEndpoint::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // mode is still null here, and the set bit 0 tells the constructor to use the default
            // instead of that null.
            result = localConstructor.newInstance(
                mode, mask0, null)
        }
        return result as SupportTicketEndpoint
    }

    override fun toJson(writer: JsonWriter, value: SupportTicketEndpoint?) {
        // requireNotNull throws IllegalArgumentException for a null value.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("mode")
        stringAdapter.toJson(writer, value.mode)
        writer.endObject()
    }

    /**
     * Capacity 65 is the exact length: 21 for the prefix, 43 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("UsersInitializeConfig.SupportTicketEndpoint")
            .append(')')
    }
}
