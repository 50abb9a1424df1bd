/*
 * Reads and writes the alternates object of a menu picture. At present it holds one required entry
 * under the JSON key "medium-square", whose contents are delegated to the MediumSquare adapter.
 * Any other alternate sizes in the JSON are skipped and lost on writing back. Error messages name
 * both the Kotlin property mediumSquare and the JSON key.
 */
package com.torvera.android.activities.datastore.menus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Menu_Media_AlternatesJsonAdapter(moshi: Moshi) : JsonAdapter<Menu.Media.Alternates>() {

    /**
     * Only the hyphenated JSON spelling is matched; a key written "mediumSquare" would be skipped
     * as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium-square")

    private val mediumSquareAdapter: JsonAdapter<Menu.Media.Alternates.MediumSquare> =
        moshi.adapter(Menu.Media.Alternates.MediumSquare::class.java, emptySet(), "mediumSquare")

    override fun toString(): String {
        // 43 is the exact length: 21 prefix characters, 21 for "Menu.Media.Alternates" and 1
        // parenthesis.
        return buildString(43) { append("GeneratedJsonAdapter(").append("Menu.Media.Alternates").append(')') }
    }

    override fun fromJson(reader: JsonReader): Menu.Media.Alternates? {
        var mediumSquare: Menu.Media.Alternates.MediumSquare? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val valueGot = mediumSquareAdapter.fromJson(reader)
                    // Both names are passed so the exception shows the Kotlin property alongside
                    // the hyphenated JSON key.
                    mediumSquare = valueGot ?: throw Util.unexpectedNull(
                        "mediumSquare",
                        "medium-square", reader
                    )
                }
            }
        }
        reader.endObject()

        // An alternates object without "medium-square", for example {}, fails here after being
        // fully consumed.
        return Menu.Media.Alternates(
            mediumSquare ?: throw Util.missingProperty(
                "mediumSquare",
                "medium-square", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: Menu.Media.Alternates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The JSON key is written in its hyphenated form, so output can be read back by fromJson.
        writer.name("medium-square")
        mediumSquareAdapter.toJson(writer, value.mediumSquare)
        writer.endObject()
    }
}
