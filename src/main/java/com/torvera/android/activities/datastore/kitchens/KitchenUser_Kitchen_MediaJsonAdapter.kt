/*
 * Converts KitchenUser.Kitchen.Media, an object with a single required custom string, to and from
 * JSON, and skips any other keys.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenUser_Kitchen_MediaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KitchenUser.Kitchen.Media>() {
    private val options = JsonReader.Options.of("custom")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "custom")

    /**
     * 47 = 21 for the prefix + 25 for "KitchenUser.Kitchen.Media" + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("KitchenUser.Kitchen.Media").append(')')
    }

    override fun fromJson(reader: JsonReader): KitchenUser.Kitchen.Media {
        var custom: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    custom = stringAdapter.fromJson(reader)
                    // {"custom": null} fails here with unexpectedNull.
                    if (custom == null) {
                        throw Util.unexpectedNull("custom", "custom", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} gets past the loop with custom unset and fails here with missingProperty instead.
        return KitchenUser.Kitchen.Media(
            custom = custom ?: throw Util.missingProperty("custom", "custom", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KitchenUser.Kitchen.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        stringAdapter.toJson(writer, value_.custom)
        writer.endObject()
    }
}
