/*
 * Reads and writes the UserAcceptedTsukurepoV2Container JSON object, which holds a version number
 * and one nested tsukurepo. The nested value goes to the TsukurepoV2 adapter that Moshi supplies,
 * so parsing a container also drives the TsukurepoV2 parsing. Both keys are required and non-null
 * in both directions.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV2ContainerJsonAdapter(moshi: Moshi) : JsonAdapter<UserAcceptedTsukurepoV2Container>() {

    /**
     * Index 0 is "version" and index 1 is "tsukurepo", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")
    private val tsukurepoAdapter: JsonAdapter<TsukurepoV2> = moshi.adapter(TsukurepoV2::class.java, emptySet(), "tsukurepo")

    /**
     * Any int is accepted for version: no value is checked here, and toJson writes it back
     * unchanged. The keys may come in either order, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoV2Container? {
        reader.beginObject()

        var version: Int? = null
        var tsukurepo: TsukurepoV2? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped as name and value, leaving the reader at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> version = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)
                1 -> tsukurepo = tsukurepoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tsukurepo", "tsukurepo", reader)
            }
        }
        reader.endObject()
        // For example, {"version":2} with no "tsukurepo" gets here and throws missingProperty for
        // tsukurepo. {"tsukurepo":null} would already have thrown unexpectedNull inside the loop.
        return UserAcceptedTsukurepoV2Container(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            tsukurepo = tsukurepo ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserAcceptedTsukurepoV2Container?) {
        // Null is refused here; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("tsukurepo")
        tsukurepoAdapter.toJson(writer, value.tsukurepo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container)"
    }
}
