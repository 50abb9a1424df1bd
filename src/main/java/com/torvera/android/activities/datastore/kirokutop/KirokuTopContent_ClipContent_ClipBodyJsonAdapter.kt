/*
 * Converts a ClipBody, a JSON object holding one required clips array, to and from Kotlin. The
 * list adapter comes from Moshi for List<Clip>, so each element is read and written by whatever
 * adapter Moshi resolves for Clip. An explicit null or an absent clips key throws, and other keys
 * are skipped.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class KirokuTopContent_ClipContent_ClipBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KirokuTopContent.ClipContent.ClipBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clips")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi returns a list adapter for Clip
     * rather than one for a raw List.
     */
    private val listOfClipAdapter: JsonAdapter<List<KirokuTopContent.ClipContent.ClipBody.Clip>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            KirokuTopContent.ClipContent.ClipBody.Clip::class.java), emptySet(), "clips")

    override fun fromJson(reader: JsonReader): KirokuTopContent.ClipContent.ClipBody {
        var clips: List<KirokuTopContent.ClipContent.ClipBody.Clip>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0
                -> clips = listOfClipAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("clips", "clips", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and yields an empty list; only a null or absent array fails.
        return KirokuTopContent.ClipContent.ClipBody(
            clips = clips ?: throw Util.missingProperty("clips", "clips", reader)
        )
    }

    /**
     * A null value_ throws here rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: KirokuTopContent.ClipContent.ClipBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clips")
        listOfClipAdapter.toJson(writer, value_.clips)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "KirokuTopContent.ClipContent.ClipBody" +
            ")"
}
