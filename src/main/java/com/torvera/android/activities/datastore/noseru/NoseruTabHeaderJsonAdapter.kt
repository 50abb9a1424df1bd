/*
 * Reads and writes NoseruTabHeader JSON with the keys tabs and initial_tab. fromJson gathers both
 * values while scanning the object, then requires that tabs appeared with a non-null value.
 * initial_tab may be absent or null. toJson writes both keys in the same order.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NoseruTabHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<NoseruTabHeader>() {
    /**
     * Index 0 maps to tabs and index 1 to initial_tab in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tabs", "initial_tab")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, String::class.java
            ),
            emptySet(), "tabs"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "initialTab")

    override fun toString(): String = "GeneratedJsonAdapter(NoseruTabHeader)"

    override fun fromJson(reader: JsonReader): NoseruTabHeader {
        reader.beginObject()
        // tabs stays null until a non-null list is read, so a missing key is caught at
        // construction; an empty array [] is accepted.
        var tabs: List<String>? = null
        var initialTab: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tabs = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tabs", "tabs", reader)
                }
                1 -> {
                    // An absent key and an explicit null both leave initialTab null.
                    initialTab = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NoseruTabHeader(
            tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader),
            initialTab = initialTab
        )
    }

    override fun toJson(writer: JsonWriter, value: NoseruTabHeader?) {
        // Null headers are refused; writing a nullable value needs the nullSafe wrapper named in
        // the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tabs")
        listOfStringAdapter.toJson(writer, value.tabs)
        writer.name("initial_tab")
        nullableStringAdapter.toJson(writer, value.initialTab)
        writer.endObject()
    }
}
