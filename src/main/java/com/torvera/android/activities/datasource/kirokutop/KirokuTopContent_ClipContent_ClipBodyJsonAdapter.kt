/*
 * Converts the body object that holds a "clips" array to and from ClipBody. Each array element
 * goes through whatever adapter Moshi returns for Clip. An empty array yields an empty list, while
 * a missing or null clips value throws.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.torvera.android.activities.datasource.kirokutop.KirokuTopContent.ClipContent.ClipBody
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KirokuTopContent_ClipContent_ClipBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ClipBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clips")
    /**
     * Types.newParameterizedType keeps Clip as the element type, which List::class.java alone
     * would lose to erasure.
     */
    private val listOfClipAdapter: JsonAdapter<List<ClipBody.Clip>> = moshi.adapter(Types.newParameterizedType(List::class.java, ClipBody.Clip::class.java), emptySet(), "clips")

    override fun fromJson(reader: JsonReader): ClipBody {
        reader.beginObject()
        var clips: List<ClipBody.Clip>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key appears twice, the later array replaces the earlier one. An empty
                // array [] gives an empty list, which still passes the missing check below.
                0 -> clips = listOfClipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clips", "clips", reader)
            }
        }
        reader.endObject()
        if (clips == null) throw Util.missingProperty("clips", "clips", reader)
        return ClipBody(clips)
    }

    override fun toJson(writer: JsonWriter, value: ClipBody?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("clips")
        listOfClipAdapter.toJson(writer, value.clips)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KirokuTopContent.ClipContent.ClipBody)"
}
