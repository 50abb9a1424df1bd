/*
 * Reads and writes a Hashtag, the element type of TsukurepoV2's hashtags list, as a two-key JSON
 * object {"id": long, "name": string}. Both keys are required and may not be null. Extra keys are
 * skipped, and a repeated key keeps its last value.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Hashtag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV2Container_TsukurepoV2_HashtagJsonAdapter(moshi: Moshi) : JsonAdapter<Hashtag>() {

    /**
     * Index 0 is "id" and index 1 is "name", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * An empty name string passes, because only a null or absent key throws. For example, {"id":3}
     * reads fine and then throws missingProperty for name after endObject.
     */
    override fun fromJson(reader: JsonReader): Hashtag? {
        reader.beginObject()

        var id: Long? = null
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }

        reader.endObject()
        return Hashtag(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )

    }

    override fun toJson(writer: JsonWriter, value: Hashtag?) {
        // Null is refused rather than written; wrap the adapter with nullSafe() to allow it.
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Hashtag)"
    }
}
