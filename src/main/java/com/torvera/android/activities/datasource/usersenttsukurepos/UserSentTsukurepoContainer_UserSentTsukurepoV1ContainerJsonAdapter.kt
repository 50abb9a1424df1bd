/*
 * Converts UserSentTsukurepoV1Container to and from JSON with two required fields, an integer
 * "version" and a nested "tsukurepo" object. fromJson reads the object key by key and hands
 * "tsukurepo" to the TsukurepoV1 adapter, which parses the whole nested object. Unknown keys are
 * skipped. Unlike the adapter for the unexpected container, "version" has no default here, so
 * leaving it out fails. toJson writes both keys.
 */
package com.torvera.android.activities.datasource.usersenttsukurepos

import com.torvera.android.activities.datasource.usersenttsukurepos.UserSentTsukurepoContainer.UserSentTsukurepoV1Container
import com.torvera.android.activities.datasource.usersenttsukurepos.UserSentTsukurepoContainer.UserSentTsukurepoV1Container.TsukurepoV1
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSentTsukurepoContainer_UserSentTsukurepoV1ContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSentTsukurepoV1Container>() {
    private val options: Options = Options.of("version", "tsukurepo")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "version")
    private val tsukurepoV1Adapter: JsonAdapter<TsukurepoV1> = moshi.adapter(TsukurepoV1::class.java, emptySet(), "tsukurepo")

    override fun fromJson(reader: JsonReader): UserSentTsukurepoV1Container {
        var version: Int? = null
        var tsukurepo: TsukurepoV1? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null version throws at once. This error differs from the
                // missing-key error thrown after the loop.
                0 -> version = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)

                // Any exception from the nested adapter propagates out of fromJson, and nothing is
                // built.
                1 -> tsukurepo = tsukurepoV1Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tsukurepo", "tsukurepo", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject. With {"version":1}, the object is read to its end, and
        // then the missing tsukurepo throws.
        return UserSentTsukurepoV1Container(
            version ?: throw Util.missingProperty(
                "version",
                "version",
                reader
            ),
            tsukurepo
                ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserSentTsukurepoV1Container?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("tsukurepo")
        tsukurepoV1Adapter.toJson(writer, value.tsukurepo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSentTsukurepoContainer.UserSentTsukurepoV1Container)"
}
