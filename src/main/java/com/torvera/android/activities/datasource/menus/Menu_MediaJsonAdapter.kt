/*
 * Reads and writes Menu.Media as a JSON object with two required keys: "original", a string, and
 * "alternates", an object handed to the Alternates adapter. fromJson gathers each recognised key
 * into a nullable local and skips the rest. It builds Media only after the object is closed. A key
 * that is explicitly null throws at once, and a key that never appears throws at the end. toJson
 * writes both keys in fixed order and rejects a null Media.
 */
package com.torvera.android.activities.datasource.menus

// Parent: Menu
class Menu_MediaJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Menu.Media>() {
    /**
     * selectName returns the key's position in this list, so 0 is "original", 1 is "alternates"
     * and any other key is -1; reordering the list means renumbering the when branches below.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("original", "alternates")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter<String>(java.lang.String::class.java, emptySet(), "original")

    private val alternatesAdapter: com.squareup.moshi.JsonAdapter<Menu.Media.Alternates> = moshi.adapter<Menu.Media.Alternates>(Menu.Media.Alternates::class.java, emptySet(), "alternates")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Menu.Media {
        reader.beginObject()
        var original: String? = null
        var alternates: Menu.Media.Alternates? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"original":"a","original":"b"} ends
            // with original = "b".
            when (reader.selectName(options)) {
                0 -> {
                    original = stringAdapter.fromJson(reader)
                    if (original == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("original", "original", reader)
                    }
                }
                1 -> {
                    alternates = alternatesAdapter.fromJson(reader)
                    if (alternates == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("alternates", "alternates", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Presence is checked only after the closing brace, so {"original":"a"} is read fully and
        // then throws for the missing "alternates".
        reader.endObject()
        return Menu.Media(
                original = original ?: throw com.squareup.moshi.internal.Util.missingProperty("original", "original", reader),
                alternates = alternates ?: throw com.squareup.moshi.internal.Util.missingProperty("alternates", "alternates", reader)
                )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Menu.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value_.original)
        writer.name("alternates")
        alternatesAdapter.toJson(writer, value_.alternates)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("Menu.Media").append(')')
    }
}
