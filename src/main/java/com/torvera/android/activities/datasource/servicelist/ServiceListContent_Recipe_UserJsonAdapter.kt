/*
 * Reads and writes a Recipe.User as a JSON object that holds one required string, name, and
 * ignores any other keys on input. The name stays in a nullable local until the object closes. An
 * explicit null therefore fails at once, while an absent key is caught after endObject.
 */
package com.torvera.android.activities.datasource.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceListContent_Recipe_UserJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceListContent.Recipe.User>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ServiceListContent.Recipe.User {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With only one option, index 0 is always "name"; every other key takes the -1
                // branch and is skipped along with its value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceListContent.Recipe.User(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that must write nulls
     * need this adapter wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ServiceListContent.Recipe.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ServiceListContent.Recipe.User").append(')')
    }
}
