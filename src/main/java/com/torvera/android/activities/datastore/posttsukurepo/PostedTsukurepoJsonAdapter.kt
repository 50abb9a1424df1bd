/*
 * Reads and writes PostedTsukurepo with Moshi. The constructor asks the given Moshi for one
 * delegate adapter per property type. fromJson walks the object's keys, matches each against the
 * options table and passes the value to the matching delegate, then checks the required fields.
 * toJson emits the three keys in a fixed order through the same delegates.
 */
package com.torvera.android.activities.datastore.posttsukurepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PostedTsukurepoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostedTsukurepo>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers in fromJson, so reordering these names
     * would send values to the wrong delegate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo",
            "credentials")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "version")

    private val tsukurepoV2Adapter: JsonAdapter<PostedTsukurepo.TsukurepoV2> =
            moshi.adapter(PostedTsukurepo.TsukurepoV2::class.java, emptySet(), "tsukurepo")

    /**
     * Builds the List<Credential> type so that Moshi supplies a list adapter whose elements go
     * through the Credential adapter.
     */
    private val nullableListOfCredentialAdapter: JsonAdapter<List<PostedTsukurepo.Credential>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PostedTsukurepo.Credential::class.java), emptySet(), "credentials")

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("PostedTsukurepo").append(')')
          }

    public override fun fromJson(reader: JsonReader): PostedTsukurepo {
        // Null means the key has not been seen yet; a key that appears twice is overwritten, so
        // the last value wins.
        var version: Int? = null
        var tsukurepo: PostedTsukurepo.TsukurepoV2? = null
        var credentials: List<PostedTsukurepo.Credential>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while a missing key fails
                // after the loop with missingProperty.
                0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                        "version", reader)
                1 -> tsukurepo = tsukurepoV2Adapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tsukurepo", "tsukurepo", reader)
                // There is no null check, so a null or absent credentials value leaves the field
                // null.
                2 -> credentials = nullableListOfCredentialAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostedTsukurepo(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            tsukurepo = tsukurepo ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader),
            credentials = credentials
        )
    }

    /**
     * Null input is rejected; wrapping the adapter with nullSafe() makes it write JSON null
     * instead.
     */
    public override fun toJson(writer: JsonWriter, value_: PostedTsukurepo?) {
        if (value_ ==
                null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("tsukurepo")
        tsukurepoV2Adapter.toJson(writer, value_.tsukurepo)
        // The credentials key is written even when the list is null.
        writer.name("credentials")
        nullableListOfCredentialAdapter.toJson(writer, value_.credentials)
        writer.endObject()
    }
}
