/*
 * Reads and writes UserAcceptedTsukurepoV2Container, a JSON object with an integer "version" and a
 * nested "tsukurepo" decoded as TsukurepoV2 by a child adapter from Moshi. fromJson loops over the
 * keys, keeps the last value seen for each, skips unknown keys, and builds the container after
 * endObject only if both fields were set. toJson emits "version" then "tsukurepo" and throws on a
 * null container. The key names match the V1 adapter, so only the nested tsukurepo type tells the
 * two shapes apart here.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV2ContainerJsonAdapter(moshi: Moshi) : JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container>() {

    /**
     * Index 0 is "version" and index 1 is "tsukurepo"; the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    private val tsukurepoV2Adapter: JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2> = moshi.adapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2::class.java, emptySet(), "tsukurepo")

    override fun toString(): String = "GeneratedJsonAdapter(" + "UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container" + ")"
    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container {
        var version: Int? = null
        var tsukurepo: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any integer is accepted, so a payload with "version": 1 still decodes as this V2
                // type as long as its tsukurepo object fits TsukurepoV2.
                0 -> version = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("version", "version", reader)
                1 -> tsukurepo = tsukurepoV2Adapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("tsukurepo", "tsukurepo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and throws missingProperty here; for
        // example, {"tsukurepo": {...}} fails on version.
        return UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container(
                version = version ?:
                    throw Util.missingProperty("version", "version", reader),
                tsukurepo = tsukurepo ?:
                    throw Util.missingProperty("tsukurepo", "tsukurepo", reader)
                )
    }

    /**
     * A null container throws; callers that allow null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("tsukurepo")
        tsukurepoV2Adapter.toJson(writer, value_.tsukurepo)
        writer.endObject()
    }
}
