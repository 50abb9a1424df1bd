/*
 * Reads and writes Menu.Media.Alternates as a JSON object with one required key, "medium-square",
 * mapped to the Kotlin property mediumSquare; the nested object goes to the MediumSquare adapter.
 * fromJson skips other keys. An explicit null throws at once, and an absent key throws after the
 * object closes. toJson writes only that key and rejects a null value.
 */
package com.torvera.android.activities.datasource.menus

// Parent: Menu.Media
class Menu_Media_AlternatesJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Menu.Media.Alternates>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("medium-square")

    private val mediumSquareAdapter: com.squareup.moshi.JsonAdapter<Menu.Media.Alternates.MediumSquare> = moshi.adapter<Menu.Media.Alternates.MediumSquare>(Menu.Media.Alternates.MediumSquare::class.java, emptySet(), "mediumSquare")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Menu.Media.Alternates {
        reader.beginObject()
        var mediumSquare: Menu.Media.Alternates.MediumSquare? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mediumSquare = mediumSquareAdapter.fromJson(reader)
                    if (mediumSquare == null) {
                        // Errors carry both names because they differ: mediumSquare in Kotlin,
                        // medium-square in the JSON.
                        throw com.squareup.moshi.internal.Util.unexpectedNull("mediumSquare", "medium-square", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a whole nested object or array, so
                    // {"large":{"url":"x"},"medium-square":{...}} still reaches medium-square.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Menu.Media.Alternates(
        mediumSquare = mediumSquare ?: throw com.squareup.moshi.internal.Util.missingProperty("mediumSquare", "medium-square", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Menu.Media.Alternates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium-square")
        mediumSquareAdapter.toJson(writer, value_.mediumSquare)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("Menu.Media.Alternates").append(')')
    }
}
