/*
 * Reads and writes Menu.Recipe as a JSON object with one required numeric key, "id", read through
 * a Long adapter; other keys are skipped. fromJson throws on an explicit null id at once, and on
 * an absent id once the object is closed. toJson writes only "id" and rejects a null Recipe.
 */
package com.torvera.android.activities.datasource.menus

// Parent: Menu
class Menu_RecipeJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Menu.Recipe>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id")

    private val longAdapter: com.squareup.moshi.JsonAdapter<Long> = moshi.adapter<Long>(java.lang.Long.TYPE, emptySet(), "id")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Menu.Recipe {
        reader.beginObject()
        var id: Long? = null
        while (reader.hasNext()) {
            // For {"id":42,"name":"x"} the first key selects index 0 and gives id = 42L, while
            // "name" returns -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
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
        // An empty object {} gets here with id still null and throws.
        return Menu.Recipe(
        id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Menu.Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("Menu.Recipe").append(')')
    }
}
