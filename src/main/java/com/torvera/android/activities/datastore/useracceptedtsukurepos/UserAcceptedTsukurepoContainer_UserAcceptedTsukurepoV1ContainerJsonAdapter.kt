/*
 * Reads and writes UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container, a JSON object
 * pairing an Int version with a nested tsukurepo object. fromJson hands the tsukurepo value to the
 * adapter Moshi supplies for TsukurepoV1, so that adapter parses the nested object. Both keys are
 * required and must be non-null. toJson writes version first and then delegates the nested object
 * to the same adapter.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV1ContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container>() {
    private val options = JsonReader.Options.of("version", "tsukurepo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "version"
    )

    /**
     * Resolved once from the Moshi instance when this adapter is built, then reused for every
     * nested tsukurepo read and write.
     */
    private val tsukurepoV1Adapter: JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container.TsukurepoV1>
        = moshi.adapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container.TsukurepoV1::class.java,
        emptySet(), "tsukurepo")

    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container {
        // Both start null so that an absent key is detectable after the loop, independent of key
        // order in the input.
        var version: Int? = null
        var tsukurepo: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container.TsukurepoV1? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                // Errors raised inside the nested object propagate from tsukurepoV1Adapter
                // unchanged, while a JSON null here throws unexpectedNull for tsukurepo.
                1 -> tsukurepo = tsukurepoV1Adapter.fromJson(reader) ?: throw Util.unexpectedNull("tsukurepo", "tsukurepo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"version":1} with no tsukurepo key consumes the whole object and then throws
        // missingProperty for tsukurepo.
        return UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            tsukurepo = tsukurepo ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container?) {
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

    override fun toString(): String =
            "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container)"
}
