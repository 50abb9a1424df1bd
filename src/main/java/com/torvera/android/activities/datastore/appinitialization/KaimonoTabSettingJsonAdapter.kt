/*
 * Converts KaimonoTabSetting to and from a JSON object with a single is_visible key. The boolean
 * value itself is handled by an adapter obtained from the Moshi instance. Reading fails on a null
 * or absent value, and writing fails on a null object.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KaimonoTabSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KaimonoTabSetting>() {
    /**
     * Matching names against this prebuilt list yields index 0 for is_visible and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_visible")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isVisible")

    override fun fromJson(reader: JsonReader): KaimonoTabSetting {
        var isVisibleValue: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, and if the key appears twice the
                    // later value wins.
                    isVisibleValue = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isVisible", "is_visible", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs only after the whole object has been consumed, so a missing key throws
        // after endObject rather than part way through.
        return KaimonoTabSetting(
                isVisible = isVisibleValue
                        ?: throw Util.missingProperty("isVisible", "is_visible", reader))
    }

    override fun toJson(writer: JsonWriter, value_: KaimonoTabSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_visible")
        booleanAdapter.toJson(writer, value_.isVisible)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KaimonoTabSetting)"
}
