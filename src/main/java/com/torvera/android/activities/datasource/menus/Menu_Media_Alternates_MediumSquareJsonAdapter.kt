/*
 * Reads and writes Menu.Media.Alternates.MediumSquare as a JSON object with three required keys:
 * "url" as a string, and "width" and "height" as ints. fromJson matches keys by position in
 * options and skips unknown ones. An explicit null throws at once. Presence of all three is
 * checked only after the object closes. toJson writes the three keys in the order url, width,
 * height, and rejects a null value.
 */
package com.torvera.android.activities.datasource.menus

// Parent: Menu.Media.Alternates
class Menu_Media_Alternates_MediumSquareJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Menu.Media.Alternates.MediumSquare>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter<String>(java.lang.String::class.java, emptySet(), "url")

    /**
     * One int adapter serves both width and height, built for the primitive int type to match the
     * non-null Int properties.
     */
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter<Int>(java.lang.Integer.TYPE, emptySet(), "width")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Menu.Media.Alternates.MediumSquare {
        reader.beginObject()
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        while (reader.hasNext()) {
            // For {"url":"a","width":120,"height":80,"x":1} the keys select 0, 1 and 2 in turn,
            // and "x" gives -1 and is skipped with its value, yielding MediumSquare(url = "a",
            // width = 120, height = 80); key order in the input does not matter.
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("url", "url", reader)
                    }
                }
                1 -> {
                    width = intAdapter.fromJson(reader)
                    if (width == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("width", "width", reader)
                    }
                }
                2 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("height", "height", reader)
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
        // The missing-key checks run in argument order url, width, height, so with all three
        // absent the thrown error names url.
        return Menu.Media.Alternates.MediumSquare(
                url = url ?: throw com.squareup.moshi.internal.Util.missingProperty("url", "url", reader),
                width = width ?: throw com.squareup.moshi.internal.Util.missingProperty("width", "width", reader),
                height = height ?: throw com.squareup.moshi.internal.Util.missingProperty("height", "height", reader)
                )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Menu.Media.Alternates.MediumSquare?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("Menu.Media.Alternates.MediumSquare").append(')')
    }
}
