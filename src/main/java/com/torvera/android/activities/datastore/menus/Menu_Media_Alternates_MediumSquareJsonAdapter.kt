/*
 * Reads and writes the medium-square image entry, which carries a url and its width and height.
 * One string adapter and one int adapter are obtained from Moshi once. The int adapter is shared
 * by both dimensions. Keys are matched through a fixed options table, unknown keys are skipped,
 * and all three values must be present and non-null. Writing emits url, width and height in that
 * order.
 */
package com.torvera.android.activities.datastore.menus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Menu_Media_Alternates_MediumSquareJsonAdapter(moshi: Moshi): JsonAdapter<Menu.Media.Alternates.MediumSquare>() {

    /**
     * Index 0 is url, 1 is width and 2 is height, which matches the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * The primitive int adapter reads both width and height, so a non-integer value for either
     * fails inside this adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "width")

    override fun toString(): String {
        // 56 is the exact length: 21 prefix characters, 34 for
        // "Menu.Media.Alternates.MediumSquare" and 1 parenthesis.
        return buildString(56) { append("GeneratedJsonAdapter(").append("Menu.Media.Alternates.MediumSquare").append(')') }
    }

    override fun fromJson(reader: JsonReader): Menu.Media.Alternates.MediumSquare? {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Width and height may appear before url; only the final presence check depends on
            // order.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val valueGot = stringAdapter.fromJson(reader)
                    url = valueGot ?: throw Util.unexpectedNull("url", "url", reader)
                }
                1 -> {
                    val valueGot = intAdapter.fromJson(reader)
                    width = valueGot ?: throw Util.unexpectedNull("width", "width", reader)
                }
                2 -> {
                    val valueGot = intAdapter.fromJson(reader)
                    height = valueGot ?: throw Util.unexpectedNull("height", "height", reader)
                }
            }
        }

        reader.endObject()

        // An entry like {"url":"x","width":10} fails on height, the first missing value in
        // constructor order.
        return Menu.Media.Alternates.MediumSquare(
            url ?: throw Util.missingProperty("url", "url", reader),
            width ?: throw Util.missingProperty("width", "width", reader),
            height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    /**
     * A null value throws; width and height are written as JSON numbers through the shared int
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: Menu.Media.Alternates.MediumSquare?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }
}
