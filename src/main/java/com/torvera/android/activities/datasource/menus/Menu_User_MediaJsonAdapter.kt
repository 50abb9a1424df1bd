/*
 * Reads and writes Menu.User.Media as a JSON object with one required string key, "thumbnail".
 * fromJson skips other keys. An explicit null throws at once, and a missing key throws after the
 * object closes. toJson writes only "thumbnail" and rejects a null value.
 */
package com.torvera.android.activities.datasource.menus

// Parent: Menu.User
class Menu_User_MediaJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Menu.User.Media>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("thumbnail")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter<String>(java.lang.String::class.java, emptySet(), "thumbnail")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Menu.User.Media {
        reader.beginObject()
        var thumbnail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Although Menu.User may hold no media at all, a media object that is present
                    // must carry a non-null thumbnail.
                    thumbnail = stringAdapter.fromJson(reader)
                    if (thumbnail == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("thumbnail", "thumbnail", reader)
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
        // For {"thumbnail":"t.png","size":3} the unknown "size" is skipped and Media(thumbnail =
        // "t.png") is returned.
        return Menu.User.Media(
        thumbnail = thumbnail ?: throw com.squareup.moshi.internal.Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Menu.User.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("Menu.User.Media").append(')')
    }
}
