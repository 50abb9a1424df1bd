/*
 * Converts an AlbumsContainer to and from a JSON object with the keys next_page_token and kirokus,
 * using Moshi's streaming reader and writer. When reading, each key is matched against a prebuilt
 * options table, and its value is passed to a string adapter or a list-of-Album adapter taken from
 * the Moshi instance at construction. The container is built only after the whole object has been
 * read. Writing emits both keys in a fixed order.
 */
package com.torvera.android.activities.datasource.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.Objects

class AlbumsContainerJsonAdapter(moshi: Moshi) : JsonAdapter<AlbumsContainer>() {

    /**
     * The position of each string here selects the branch in fromJson, so 0 is next_page_token and
     * 1 is kirokus; reordering the strings without changing the branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("next_page_token", "kirokus")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nextPageToken")
    private val listOfAlbumAdapter: JsonAdapter<List<Album>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Album::class.java
        ),
        emptySet(),
        "albums"
    )

    /**
     * Both fields are required. A key present with a JSON null fails at once with unexpectedNull,
     * and a key absent from the object fails after endObject with missingProperty. A repeated key
     * keeps the later value. For example, {"next_page_token":"a","x":1,"kirokus":[]} skips x and
     * yields token "a" with an empty list.
     */
    override fun fromJson(reader: JsonReader): AlbumsContainer {
        var nextPageToken: String? = null
        var albums: List<Album>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key returns -1, and skipping both its name and its value leaves
                    // the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> nextPageToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nextPageToken",
                    "next_page_token",
                    reader
                )
                1 -> albums =
                    listOfAlbumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("albums", "kirokus", reader)
            }
        }
        reader.endObject()
        return AlbumsContainer(
            nextPageToken = nextPageToken ?: throw Util.missingProperty(
                "nextPageToken",
                "next_page_token",
                reader
            ),
            albums = albums ?: throw Util.missingProperty("albums", "kirokus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AlbumsContainer?) {
        // A null value fails here with NullPointerException before anything is written.
        val nonull = Objects.requireNonNull<AlbumsContainer>(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("next_page_token")
        stringAdapter.toJson(writer, nonull.nextPageToken)
        writer.name("kirokus")
        listOfAlbumAdapter.toJson(writer, nonull.albums)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AlbumsContainer)"
}
