/*
 * Reads and writes the V2 wrapper object, which pairs an integer version with one nested
 * tsukurepo. Parsing and writing of the nested object are handed entirely to the TsukurepoV2
 * adapter that Moshi supplies. fromJson requires both keys to be present and non-null, and toJson
 * always writes both, version first.
 */
package com.torvera.android.activities.datasource.usersenttsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSentTsukurepoContainer_UserSentTsukurepoV2ContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSentTsukurepoContainer.UserSentTsukurepoV2Container>() {

    /**
     * Index 0 is version and index 1 is tsukurepo. The when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version",
        "tsukurepo"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "version"
    )

    private val tsukurepoV2Adapter: JsonAdapter<UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2> =
        moshi.adapter(
            UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2::class.java,
            emptySet(),
            "tsukurepo"
        )

    override fun fromJson(reader: JsonReader): UserSentTsukurepoContainer.UserSentTsukurepoV2Container {
        reader.beginObject()
        var version: Int? = null
        var tsukurepo: UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Any integer is accepted here. The value is only checked for null, never
                    // compared with an expected version.
                    version = intAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
                1 -> {
                    tsukurepo = tsukurepoV2Adapter.fromJson(reader)
                    if (tsukurepo == null) {
                        throw Util.unexpectedNull("tsukurepo", "tsukurepo", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped along with their full values, so extra fields next
                    // to version and tsukurepo do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The version check runs first. For {}, the error reports the missing version even though
        // tsukurepo is also absent.
        return UserSentTsukurepoContainer.UserSentTsukurepoV2Container(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            tsukurepo = tsukurepo ?: throw Util.missingProperty(
                "tsukurepo",
                "tsukurepo",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSentTsukurepoContainer.UserSentTsukurepoV2Container?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Inside run, version and tsukurepo refer to the properties of value_. Inside apply,
        // beginObject, name and endObject are called on writer.
        value_.run {
            writer.apply {
                beginObject()
                name("version")
                intAdapter.toJson(writer, version)
                name("tsukurepo")
                tsukurepoV2Adapter.toJson(writer, tsukurepo)
                endObject()
            }
        }
    }

    /**
     * The capacity 77 is 21 characters for the prefix, 55 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(")
            .append("UserSentTsukurepoContainer.UserSentTsukurepoV2Container")
            .append(')')
    }
}
