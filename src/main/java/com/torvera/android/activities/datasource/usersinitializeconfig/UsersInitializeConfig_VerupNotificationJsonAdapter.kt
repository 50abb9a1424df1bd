/*
 * Maps JSON objects to and from VerupNotification, which has four required fields: two strings and
 * two ints. None of the fields has a default, so no mask or reflection is needed. fromJson
 * collects each value into a nullable local, then checks after the object ends that every key was
 * seen. toJson writes all four keys in a fixed order.
 */
package com.torvera.android.activities.datasource.usersinitializeconfig

import com.torvera.android.activities.datasource.usersinitializeconfig.UsersInitializeConfig.VerupNotification
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsersInitializeConfig_VerupNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerupNotification>() {

    /**
     * The order here sets the indices 0 to 3 that the when branches in fromJson match against.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "min_version",
        "supported_os_ver")

    /**
     * title and message share this adapter, and min_version and supported_os_ver share intAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "minVersion")

    override fun fromJson(reader: JsonReader): VerupNotification {
        var title: String? = null
        var message: String? = null
        var minVersion: Int? = null
        var supportedOsVer: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a present key throws unexpectedNull right away, so these locals
                // only stay null when their key never appears.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                2 -> minVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minVersion",
                        "min_version", reader)
                3 -> supportedOsVer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportedOsVer",
                        "supported_os_ver", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty, which is a different error from the one for an
        // explicit null; for example, an object without min_version fails here after reading all
        // its other keys.
        return VerupNotification(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            minVersion = minVersion ?: throw Util.missingProperty("minVersion", "min_version",
                    reader),
            supportedOsVer = supportedOsVer ?: throw Util.missingProperty("supportedOsVer",
                    "supported_os_ver", reader)
        )
    }

    /**
     * The output key names match the options list, so a written object can be read back by
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, value: VerupNotification?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("min_version")
        intAdapter.toJson(writer, value.minVersion)
        writer.name("supported_os_ver")
        intAdapter.toJson(writer, value.supportedOsVer)
        writer.endObject()
    }

    /**
     * Capacity 61 is the exact length: 21 for the prefix, 39 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("UsersInitializeConfig.VerupNotification")
            .append(')')
    }
}
