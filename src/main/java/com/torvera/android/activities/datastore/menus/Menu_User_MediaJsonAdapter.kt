/*
 * Converts Menu.User.Media, a JSON object holding one required thumbnail string, to and from JSON.
 * Reading skips every key other than thumbnail and builds the value once the object closes.
 * Writing always emits exactly that one key.
 */
package com.torvera.android.activities.datastore.menus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Menu_User_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Menu.User.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "thumbnail")

    /**
     * 37 is the length of GeneratedJsonAdapter(Menu.User.Media): 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("Menu.User.Media")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Menu.User.Media {
        reader.beginObject()
        var thumbnail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A thumbnail set to JSON null is rejected at once, while an absent key is caught
                // only after endObject.
                0 -> thumbnail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
            }
        }
        reader.endObject()
        return Menu.User.Media(thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader))
    }

    /**
     * A null media throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, media: Menu.User.Media?) {
        if (media == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(
            writer,
            media.thumbnail,
        )
        writer.endObject()
    }
}
