/*
 * Reads and writes PostedTsukurepo as JSON for Moshi. The constructor fetches the delegate
 * adapters from Moshi once. fromJson then takes keys in whatever order they arrive, matches each
 * against the options table by index and hands the value to a delegate. It builds the object only
 * after the whole JSON object has been read. toJson writes the three keys in a fixed order.
 */
package com.torvera.android.activities.datasource.posttsukurepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

@Suppress("unused")
class PostedTsukurepoJsonAdapter(moshi: Moshi) : JsonAdapter<PostedTsukurepo>() {
    /**
     * The positions here must match the when branches in fromJson: 0 is version, 1 is tsukurepo, 2
     * is credentials.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("version", "tsukurepo", "credentials")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")
    private val tsukurepoV2Adapter: JsonAdapter<PostedTsukurepo.TsukurepoV2> =
        moshi.adapter(PostedTsukurepo.TsukurepoV2::class.java, emptySet(), "tsukurepo")
    /**
     * A Class object cannot carry the list's element type, so the List<Credential> type is built
     * with Types.newParameterizedType for Moshi to resolve.
     */
    private val nullableListOfCredentialAdapter: JsonAdapter<List<PostedTsukurepo.Credential>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PostedTsukurepo.Credential::class.java),
            emptySet(),
            "credentials"
        )

    override fun fromJson(reader: JsonReader): PostedTsukurepo {
        // The locals start as null to mean "not seen yet". A repeated key simply overwrites the
        // earlier value.
        var version: Int? = null
        var tsukurepo: PostedTsukurepo.TsukurepoV2? = null
        var credentials: List<PostedTsukurepo.Credential>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here, at the key. A key that is
                // absent fails later, in missingProperty.
                0 -> version = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version",
                    "version",
                    reader
                )
                1 -> tsukurepo =
                    this.tsukurepoV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tsukurepo",
                        "tsukurepo",
                        reader
                    )
                // No null check here, so {"version":1,"tsukurepo":{...}} gives credentials = null.
                2 -> credentials = this.nullableListOfCredentialAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed as both name and value, so the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostedTsukurepo(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            tsukurepo = tsukurepo ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader),
            credentials = credentials,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostedTsukurepo?) {
        if (value_ == null) {
            // Throws on null; callers that need to write null wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        this.intAdapter.toJson(writer, value_.version)
        writer.name("tsukurepo")
        this.tsukurepoV2Adapter.toJson(writer, value_.tsukurepo)
        // The name is always written. With a null list, whether the key appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("credentials")
        this.nullableListOfCredentialAdapter.toJson(writer, value_.credentials)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostedTsukurepo)"
}
