/*
 * Converts a JSON object holding a "version" number and a nested "tsukurepo" object into
 * UserAcceptedTsukurepoV1Container and back. Each value is handed to a child adapter taken once
 * from the Moshi instance in the constructor. fromJson gathers both fields in local variables
 * while walking the keys, skipping unknown ones, and builds the container only after the object is
 * closed, so both keys must be present and non-null. toJson writes the two keys in a fixed order
 * and refuses a null container.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV1ContainerJsonAdapter(moshi: Moshi) : JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container>() {

    /**
     * A name's position in this list is the index selectName returns: "version" is 0 and
     * "tsukurepo" is 1, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    private val tsukurepoV1Adapter: JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container.TsukurepoV1> = moshi.adapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container.TsukurepoV1::class.java, emptySet(), "tsukurepo")

    override fun toString(): String = "GeneratedJsonAdapter(" + "UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container" + ")"
    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container {
        var version: Int? = null
        var tsukurepo: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container.TsukurepoV1? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. An explicit JSON
            // null throws at once, while a missing key is only reported after endObject.
            when (reader.selectName(options)) {
                // Any int is accepted here, so {"version": 2, ...} still decodes into this V1
                // type.
                0 -> version = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("version", "version", reader)
                1 -> tsukurepo = tsukurepoV1Adapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("tsukurepo", "tsukurepo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point with a variable still null means its key never appeared; for
        // example, {"version": 1} throws missingProperty for tsukurepo.
        return UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container(
                version = version ?:
                    throw Util.missingProperty("version", "version", reader),
                tsukurepo = tsukurepo ?:
                    throw Util.missingProperty("tsukurepo", "tsukurepo", reader)
                )
    }

    /**
     * A null container throws instead of writing JSON null, so a caller that needs null support
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("tsukurepo")
        tsukurepoV1Adapter.toJson(writer, value_.tsukurepo)
        writer.endObject()
    }
}
