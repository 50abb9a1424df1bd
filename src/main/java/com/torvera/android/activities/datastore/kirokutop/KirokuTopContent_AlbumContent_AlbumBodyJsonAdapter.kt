/*
 * Maps AlbumBody to one required JSON key, kirokus, which holds an array of albums. The list type
 * is built with Types.newParameterizedType so that Moshi supplies a list adapter that decodes each
 * element through the Album adapter. An empty array is accepted and gives an empty list. Other
 * keys are skipped.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.torvera.android.activities.datastore.kirokutop.KirokuTopContent.AlbumContent.AlbumBody
import com.torvera.android.activities.datastore.kirokutop.KirokuTopContent.AlbumContent.AlbumBody.Album
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class KirokuTopContent_AlbumContent_AlbumBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AlbumBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("kirokus")
    private val listOfAlbumAdapter: JsonAdapter<List<Album>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Album::class.java),
        emptySet(),
        "kirokus"
    )

    override fun toString(): String = "GeneratedJsonAdapter(KirokuTopContent.AlbumContent.AlbumBody)"

    override fun fromJson(reader: JsonReader): AlbumBody {
        var kirokus: List<Album>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null kirokus fails here, while a missing one fails after endObject, so both
                // are errors but with different messages.
                0 -> kirokus = listOfAlbumAdapter.fromJson(reader)
                    ?: throw unexpectedNull("kirokus", "kirokus", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlbumBody(
            kirokus = kirokus ?: throw missingProperty("kirokus", "kirokus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AlbumBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is {"kirokus":[...]}, and each element is written by the same list adapter
        // used for reading.
        writer.beginObject()
        writer.name("kirokus")
        listOfAlbumAdapter.toJson(writer, value.kirokus)
        writer.endObject()
    }
}
