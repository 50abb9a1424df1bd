/*
 * Reads and writes one element of a menu's members list. It keeps only the required numeric id and
 * skips every other key in the element. The Menu adapter reaches it through Moshi's list adapter
 * for List<Menu.Recipe>.
 */
package com.torvera.android.activities.datastore.menus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Menu_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Menu.Recipe>() {

    /**
     * The only known key is "id" at index 0; everything else selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    override fun toString(): String {
        // 33 is the exact length: 21 prefix characters, 11 for "Menu.Recipe" and 1 parenthesis.
        return buildString(33) { append("GeneratedJsonAdapter(").append("Menu.Recipe").append(')') }
    }

    override fun fromJson(reader: JsonReader): Menu.Recipe? {
        var id: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A recipe object with extra fields, such as a name, is accepted and those fields are
            // dropped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val valueGot = longAdapter.fromJson(reader)
                    id = valueGot ?: throw Util.unexpectedNull("id", "id", reader)
                }
            }
        }
        reader.endObject()
        // An element without an id, or an empty object {}, throws here after the object is closed.
        return Menu.Recipe(
            id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Writing produces an object with only the id key, whatever the element held when it was read.
     */
    override fun toJson(writer: JsonWriter, value: Menu.Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
