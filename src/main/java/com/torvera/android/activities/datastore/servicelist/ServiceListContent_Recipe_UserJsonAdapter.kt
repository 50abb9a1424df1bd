package com.torvera.android.activities.datastore.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps ServiceListContent.Recipe.User to and from a JSON object with one required string, name.
 * fromJson skips any other key and throws when name is null or never present. toJson writes only
 * name. A Recipe cannot be read without a user, so an error here fails the enclosing recipe as
 * well.
 */
internal class ServiceListContent_Recipe_UserJsonAdapter(moshi: Moshi): JsonAdapter<ServiceListContent.Recipe.User>() {
    /**
     * With a single name, selectName returns 0 for name and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String =
            buildString(52) {
                append("GeneratedJsonAdapter(").append("ServiceListContent.Recipe.User").append(')')
            }

    override fun fromJson(reader: JsonReader): ServiceListContent.Recipe.User {
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // {"name":null} fails here, while an empty string is accepted as a valid name.
            0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
    }
}
reader.endObject()
        // For {"id":3} the id is skipped, name stays null, and missingProperty throws after the
        // object is closed.
        return ServiceListContent.Recipe.User(
        name ?: throw Util.missingProperty("name", "name", reader)
)
}

override fun toJson(writer: JsonWriter, value_: ServiceListContent.Recipe.User?) {
        // Refuses null so that a user object is always written. nullSafe() is required for null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
                writer.endObject()
    }
}
