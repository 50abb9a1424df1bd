/*
 * Reads and writes the media object of a recent recipe video, whose only field, thumbnail, is a
 * required non-null string. Unknown keys are skipped, a JSON null thumbnail fails immediately, and
 * a missing one fails after the object closes.
 */
package com.torvera.android.activities.datastore.videos

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Video_RecentRecipeVideo_MediaJsonAdapter(moshi: Moshi): JsonAdapter<Video.RecentRecipeVideo.Media>() {

    override fun toString(): String = "GeneratedJsonAdapter(${"Video.RecentRecipeVideo.Media"})"

    /**
     * Index 0 from selectName means the key was thumbnail; anything else yields -1.
     */
    private val options = JsonReader.Options.of("thumbnail")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "thumbnail")

    override fun fromJson(reader: JsonReader): Video.RecentRecipeVideo.Media {
        return reader.run {
            beginObject()
            var tmpThumbnail: String? = null

            while (hasNext()){
                when(selectName(options)){
                    0 -> {
                        tmpThumbnail = stringAdapter.fromJson(this)
                        if(tmpThumbnail == null) throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                    }
                    -1 -> {
                        // The unmatched name must be skipped before its value so the reader stays
                        // aligned on the next key.
                        skipName()
                        skipValue()
                    }
                }
            }

            endObject()
            // For {"other":1} the loop skips everything, leaving tmpThumbnail null, so
            // construction throws a missing-property error.
            val result = Video.RecentRecipeVideo.Media(
                tmpThumbnail?: throw Util.missingProperty("thumbnail", "thumbnail", reader))

            result
        }
    }

    override fun toJson(writer: JsonWriter, value: Video.RecentRecipeVideo.Media?) {
        if(value == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("thumbnail")
            stringAdapter.toJson(writer, value.thumbnail)
            endObject()
        }
    }
}
