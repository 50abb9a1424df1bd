/*
 * Reads and writes the top-level mart station response, which holds a single optional
 * user_location object. It has no required fields, so {} decodes to a response whose
 * userMartStation is null. The inner object is decoded and encoded by the UserMartStation adapter
 * obtained from Moshi.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KaimonoUserMartStationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<KaimonoUserMartStationResponse>() {
    /**
     * The only known key is at index 0; every other key goes to the -1 branch and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_location")

    private val nullableUserMartStationAdapter:
            JsonAdapter<KaimonoUserMartStationResponse.UserMartStation?> =
        moshi.adapter(KaimonoUserMartStationResponse.UserMartStation::class.java, setOf(),
        "userMartStation")

    override fun fromJson(reader: JsonReader): KaimonoUserMartStationResponse {
        var userMartStation: KaimonoUserMartStationResponse.UserMartStation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The result is stored with no null check because the property is nullable. A
                // repeated user_location key overwrites the earlier value.
                0 -> userMartStation = nullableUserMartStationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value of unknown keys keeps the reader
                    // aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KaimonoUserMartStationResponse(
            userMartStation = userMartStation
        )
    }

    /**
     * Only the response itself must be non-null; its userMartStation field may be null.
     */
    override fun toJson(writer: JsonWriter, value_: KaimonoUserMartStationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_location")
        // A null userMartStation is passed straight to the nested adapter and is not handled in
        // this method.
        nullableUserMartStationAdapter.toJson(writer, value_.userMartStation)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("KaimonoUserMartStationResponse").append(')') }
}
