/*
 * Reads and writes AlbumsContainer as a JSON object whose keys next_page_token and kirokus map to
 * nextPageToken and albums. Both are required and non-null. Unknown keys are skipped, and key
 * order does not matter because values are held in locals until the object closes. The album list
 * is decoded by a List<Album> adapter that Moshi looks up for the parameterized type, so each
 * element goes through whatever adapter is registered for Album.
 */
package com.torvera.android.activities.datastore.albums

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AlbumsContainerJsonAdapter(moshi: Moshi) : JsonAdapter<AlbumsContainer>() {

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("AlbumsContainer")
            append(')')
        }
    }

    /**
     * Index 0 is next_page_token and index 1 is kirokus, matching the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("next_page_token", "kirokus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "nextPageToken")

    /**
     * Types.newParameterizedType builds List<Album> at runtime because a class literal cannot
     * carry the element type.
     */
    private val listOfAlbumAdapter: JsonAdapter<List<Album>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Album::class.java), emptySet(),
            "albums")

    override fun fromJson(reader: JsonReader): AlbumsContainer {
        var nextPageToken: String? = null
        var albums: List<Album>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nextPageToken = stringAdapter.fromJson(reader)
                    if (nextPageToken == null) {
                        // Errors name both the Kotlin property and the JSON key, for example
                        // nextPageToken and next_page_token, so a failure can be traced to the
                        // payload.
                        throw Util.unexpectedNull("nextPageToken", "next_page_token",
                            reader)
                    }
                }
                1 -> {
                    albums = listOfAlbumAdapter.fromJson(reader)
                    // An empty array is accepted; only an explicit null or an absent key fails.
                    if (albums == null) {
                        throw Util.unexpectedNull("albums", "kirokus", reader)
                    }
                }
            }
        }
        reader.endObject()
        return AlbumsContainer(
            nextPageToken = nextPageToken ?: throw Util.missingProperty("nextPageToken",
                "next_page_token", reader),
            albums = albums ?: throw Util.missingProperty("albums", "kirokus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, container: AlbumsContainer?) {
        if (container == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("next_page_token")
        stringAdapter.toJson(writer, container.nextPageToken)
        writer.name("kirokus")
        listOfAlbumAdapter.toJson(writer, container.albums)
        writer.endObject()
    }
}
