/*
 * Converts User.BookmarksStatus to and from a JSON object with a required integer capacity and an
 * optional expired string. fromJson reads keys in any order, skips unknown ones and checks for
 * capacity only after the object is closed. toJson writes capacity and then expired.
 */
package com.torvera.android.activities.datasource.users

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Type

class User_BookmarksStatusJsonAdapter(moshi: Moshi) : JsonAdapter<User.BookmarksStatus>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("capacity", "expired")
    
    /**
     * Int::class.java is the primitive int class. The cast to Type selects the Moshi.adapter
     * overload that also takes annotations and a property name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java as Type,
            emptySet<Annotation>(), "capacity")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java as
            Type, emptySet<Annotation>(), "expired")
    
    override fun fromJson(reader: JsonReader): User.BookmarksStatus {
        var capacity: Int? = null
        var expired: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null capacity fails here, while a missing one fails only when the
                // result is built below.
                0 -> capacity = intAdapter.fromJson(reader) ?: throw unexpectedNull("capacity",
                        "capacity", reader)
                // expired is kept as a raw string, with no date or format parsing here. Null and
                // absence both leave it null.
                1 -> expired = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"capacity": 50} yields capacity 50 and expired null. {"expired": "x"} on
        // its own throws missingProperty for capacity.
        return User.BookmarksStatus(
                capacity = capacity ?: throw missingProperty("capacity", "capacity", reader),
                expired = expired)
    }
    
    override fun toJson(writer: JsonWriter, value: User.BookmarksStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("capacity")
        intAdapter.toJson(writer, value.capacity)
        writer.name("expired")
        nullableStringAdapter.toJson(writer, value.expired)
        writer.endObject()
    }
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(User.BookmarksStatus)"
    }
}
