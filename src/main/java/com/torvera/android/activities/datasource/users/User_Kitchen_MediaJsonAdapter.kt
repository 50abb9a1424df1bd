/*
 * Converts the JSON object {"original": ...} to and from User.Kitchen.Media, which holds one
 * non-null string. fromJson walks the object's keys, reads "original" through the shared string
 * adapter and skips every other key with its value. It builds Media only if a non-null value was
 * seen. toJson writes back that single key, so a round trip keeps "original" and drops unknown
 * keys.
 */
package com.torvera.android.activities.datasource.users

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Type

class User_Kitchen_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<User.Kitchen.Media>() {
    
    /**
     * selectName returns 0 for "original" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java as Type,
            emptySet<Annotation>(), "original")
    
    override fun fromJson(reader: JsonReader): User.Kitchen.Media {
        var original: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here. A repeated key keeps the last value read.
                0 -> original = stringAdapter.fromJson(reader) ?: throw unexpectedNull("original",
                        "original", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object has been read; an object without "original", such as
        // {}, throws instead of building Media.
        return User.Kitchen.Media(
                original = original ?: throw missingProperty("original", "original", reader))
    }
    
    override fun toJson(writer: JsonWriter, value: User.Kitchen.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value.original)
        writer.endObject()
    }
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(User.Kitchen.Media)"
    }
}
