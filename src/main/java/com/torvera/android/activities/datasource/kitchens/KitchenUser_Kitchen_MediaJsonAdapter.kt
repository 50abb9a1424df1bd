/*
 * Reads and writes KitchenUser.Kitchen.Media, an object with a single required string key, custom.
 * Other keys are skipped, and the Media is built only once the object closes. A missing custom
 * therefore fails with missingProperty, and an explicit null fails with unexpectedNull.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenUser_Kitchen_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenUser.Kitchen.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("custom")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "custom")

    override fun toString(): String = "GeneratedJsonAdapter(KitchenUser.Kitchen.Media)"

    override fun fromJson(reader: JsonReader): KitchenUser.Kitchen.Media? {
        var custom: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"custom":"x","extra":1} yields Media(custom="x"), with the extra key
                // skipped. A second custom key replaces the first.
                0 -> custom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom",
                        "custom", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KitchenUser.Kitchen.Media(
            custom = custom ?: throw Util.missingProperty("custom", "custom", reader)
        )
    }

    /**
     * Writes exactly one key. A null Media is refused rather than written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: KitchenUser.Kitchen.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        stringAdapter.toJson(writer, value.custom)
        writer.endObject()
    }
}
