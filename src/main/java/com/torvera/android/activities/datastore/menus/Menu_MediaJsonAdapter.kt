/*
 * Reads and writes the menu picture object. It pairs an "original" string with an "alternates"
 * object, whose parsing is delegated to the adapter Moshi supplies for Menu.Media.Alternates. Keys
 * may arrive in any order, and unknown keys are skipped. Both properties are required and
 * non-null, and writing emits original before alternates.
 */
package com.torvera.android.activities.datastore.menus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Menu_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Menu.Media>() {

    /**
     * Index 0 is original and index 1 is alternates, which matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "alternates")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "original")

    private val alternatesAdapter: JsonAdapter<Menu.Media.Alternates> =
        moshi.adapter(Menu.Media.Alternates::class.java, emptySet(), "alternates")

    override fun toString(): String {
        // 32 is the exact length: 21 prefix characters, 10 for "Menu.Media" and 1 parenthesis.
        return buildString(32) { append("GeneratedJsonAdapter(").append("Menu.Media").append(')') }
    }

    override fun fromJson(reader: JsonReader): Menu.Media? {
        var original: String? = null
        var alternates: Menu.Media.Alternates? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys such as extra picture fields are skipped whole, including nested
            // objects.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val valueGot = stringAdapter.fromJson(reader)
                    // A JSON null for original throws immediately rather than leaving the property
                    // unset.
                    original = valueGot ?: throw Util.unexpectedNull("original", "original", reader)
                }
                1 -> {
                    val valueGot = alternatesAdapter.fromJson(reader)
                    alternates = valueGot ?: throw Util.unexpectedNull("alternates", "alternates", reader)
                }
            }
        }
        reader.endObject()
        // If both keys are missing, original is reported first because it is checked first.
        return Menu.Media(
            original ?: throw Util.missingProperty("original", "original", reader),
            alternates ?: throw Util.missingProperty("alternates", "alternates", reader)
        )
    }

    /**
     * The Menu.Media value must be non-null; its alternates object is written through the nested
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: Menu.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value.original)
        writer.name("alternates")
        alternatesAdapter.toJson(writer, value.alternates)
        writer.endObject()
    }
}
