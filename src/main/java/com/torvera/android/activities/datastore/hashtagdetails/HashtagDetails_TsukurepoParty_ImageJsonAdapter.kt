/*
 * Maps the party image object to Image, keeping only its url. fromJson reads the object and skips
 * every key but url. It fails if url is null or never seen. toJson writes an object holding just
 * the url string.
 */
package com.torvera.android.activities.datastore.hashtagdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for the party's image object; its url is required.
 */
class HashtagDetails_TsukurepoParty_ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagDetails.TsukurepoParty.Image>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): HashtagDetails.TsukurepoParty.Image {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // skipName runs first because selectName does not consume a name it could not
                    // match.
                    reader.skipValue()
                }
                // A JSON null url fails here at once with unexpectedNull; an absent url fails only
                // after the object ends, with missingProperty.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // Example: {"url":"a","width":3} skips width and yields Image(url = "a"), while {} throws
        // missingProperty for url.
        return HashtagDetails.TsukurepoParty.Image(url = url ?: throw Util.missingProperty("url", "url", reader))
    }

    override fun toJson(writer: JsonWriter, image: HashtagDetails.TsukurepoParty.Image?) {
        if (image == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, image.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagDetails.TsukurepoParty.Image)"
}
