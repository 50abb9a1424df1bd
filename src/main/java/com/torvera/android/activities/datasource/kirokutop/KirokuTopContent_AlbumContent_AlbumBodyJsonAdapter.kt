/*
 * Converts KirokuTopContent.AlbumContent.AlbumBody to and from JSON with Moshi. Its single
 * required key, kirokus, holds a list of Album objects, which a list adapter from the Moshi
 * instance reads and writes.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KirokuTopContent_AlbumContent_AlbumBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<KirokuTopContent.AlbumContent.AlbumBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("kirokus")

    /**
     * Builds the List<Album> type at runtime so Moshi can find an adapter for the element type,
     * since a class literal alone loses the type argument.
     */
    private val listOfAlbumAdapter:
            JsonAdapter<List<KirokuTopContent.AlbumContent.AlbumBody.Album>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            KirokuTopContent.AlbumContent.AlbumBody.Album::class.java
        ),
        emptySet(),
        "kirokus"
    )

    override fun fromJson(reader: JsonReader): KirokuTopContent.AlbumContent.AlbumBody {
        reader.beginObject()
        var kirokus: List<KirokuTopContent.AlbumContent.AlbumBody.Album>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null list fails at once, an empty array gives an empty list, and other keys
                // are skipped.
                0 -> kirokus = listOfAlbumAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("kirokus", "kirokus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fails if kirokus never appeared in the object.
        return KirokuTopContent.AlbumContent.AlbumBody(
            kirokus = kirokus ?: throw Util.missingProperty("kirokus", "kirokus", reader)
        )
    }

    /**
     * A null value throws; otherwise the list is written under the kirokus key.
     */
    override fun toJson(writer: JsonWriter, value: KirokuTopContent.AlbumContent.AlbumBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kirokus")
        listOfAlbumAdapter.toJson(writer, value.kirokus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KirokuTopContent.AlbumContent.AlbumBody)"
}
