/*
 * Reads and writes Menu.User as a JSON object with a required string "name" and an optional
 * "media" object. Unlike the other menu adapters, media has no null check and no presence check:
 * an absent key or an explicit null both leave media null, whereas name throws in either case.
 * toJson writes name then media and rejects a null User.
 */
package com.torvera.android.activities.datasource.menus

// Parent: Menu
class Menu_UserJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Menu.User>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("name", "media")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter<String>(java.lang.String::class.java, emptySet(), "name")

    /**
     * Whatever this adapter returns for "media", null included, is stored without a check and
     * passed straight to Menu.User.
     */
    private val nullableMediaAdapter: com.squareup.moshi.JsonAdapter<Menu.User.Media?> = moshi.adapter<Menu.User.Media?>(Menu.User.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Menu.User {
        reader.beginObject()
        var name: String? = null
        var media: Menu.User.Media? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    // {"name":"a"} ends with media = null and still builds a User, while
                    // {"media":null} with no name throws for the missing name.
                    media = nullableMediaAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Menu.User(
        name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
        media = media
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Menu.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Menu.User").append(')')
    }
}
