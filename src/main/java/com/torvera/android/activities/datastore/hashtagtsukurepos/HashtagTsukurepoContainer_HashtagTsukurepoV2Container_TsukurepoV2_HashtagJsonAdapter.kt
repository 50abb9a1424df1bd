/*
 * Converts a hashtag between a two-key JSON object and its Kotlin object. Both "id" and "name" are
 * required and non-null, unknown keys are skipped, and toJson writes the two keys back in the same
 * order. The long and string delegates come from the given Moshi when this adapter is built.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HashtagTsukurepoContainer_HashtagTsukurepoV2Container_TsukurepoV2_HashtagJsonAdapter(moshi: Moshi) :
    JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag>() {
    private val options: Options = Options.of("id", "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag)"

    /**
     * For {"id":5,"name":"x","extra":1}, the "extra" pair is skipped and Hashtag(id = 5, name =
     * "x") is returned. For {"id":5}, the loop ends with name still null and missingProperty is
     * thrown. For {"id":5,"name":null}, unexpectedNull is thrown inside the loop.
     */
    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag(id = id
            ?: throw missingProperty("id", "id", reader), name = name
            ?: throw missingProperty("name", "name", reader))
    }

    /**
     * Refuses a null hashtag instead of writing JSON null; callers that need nulls must wrap this
     * adapter in nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
