/*
 * Reads and writes RecipePrecautionaryNote as a JSON object with the keys title, link and note.
 * fromJson walks the object key by key and matches each key to an index in options. It fills one
 * local per field, then builds the note only after the object is closed. toJson writes the three
 * fields in a fixed order. One String adapter serves all three fields.
 */
package com.torvera.android.activities.datastore.recipeprecautionarynotes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipePrecautionaryNoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipePrecautionaryNote>() {

    /**
     * Indices 0, 1 and 2 follow this order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "link", "note")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): RecipePrecautionaryNote {
        var title: String? = null
        var link: String? = null
        var note: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not one of the three, and the key and its value are skipped. For
            // example, in {"id":1,"title":"a",...} the id entry is ignored. If a key repeats, its
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a known key fails at once, not at construction.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                2 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and the call then throws
        // missingProperty for that field.
        return RecipePrecautionaryNote(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            note = note ?: throw Util.missingProperty("note", "note", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipePrecautionaryNote?) {
        // Only non-null values can be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecipePrecautionaryNote)"
    }
}
