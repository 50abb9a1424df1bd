/*
 * Reads and writes PostedTsukurepo.Credential with Moshi, following the same pattern as the
 * PostedTsukurepo adapter. One options table maps the six keys to branch indexes, and a single
 * String delegate handles every value. fromJson collects the values into nullable locals before it
 * builds the object. All six fields are required and must be non-null, and any unknown key is
 * skipped.
 */
package com.torvera.android.activities.datastore.posttsukurepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostedTsukurepo_CredentialJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostedTsukurepo.Credential>() {
    /**
     * The order here sets the indexes 0 to 5 used by the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bucket", "region", "key",
            "access_key_id", "secret_access_key", "session_token")

    /**
     * One String delegate serves all six fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "bucket")

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("PostedTsukurepo.Credential").append(')')
          }

    /**
     * Each local starts as null, so after the loop a null means that key never arrived; a repeated
     * key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): PostedTsukurepo.Credential {
        var bucket: String? = null
        var region: String? = null
        var key: String? = null
        var accessKeyId: String? = null
        var secretAccessKey: String? = null
        var sessionToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both the Kotlin property name and the JSON key go into the error, for example
                // "accessKeyId" and "access_key_id" below.
                0 -> bucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bucket",
                        "bucket", reader)
                1 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
                        "region", reader)
                2 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                3 -> accessKeyId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accessKeyId", "access_key_id", reader)
                4 -> secretAccessKey = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("secretAccessKey", "secret_access_key", reader)
                5 -> sessionToken = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sessionToken", "session_token", reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // skipValue consumes the whole value, including any nested object or array, so
                  // the loop resumes at the next key.
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so if both region and key are absent, the exception
        // names region.
        return PostedTsukurepo.Credential(
            bucket = bucket ?: throw Util.missingProperty("bucket", "bucket", reader),
            region = region ?: throw Util.missingProperty("region", "region", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            accessKeyId = accessKeyId ?: throw Util.missingProperty("accessKeyId", "access_key_id",
                    reader),
            secretAccessKey = secretAccessKey ?:
                    throw Util.missingProperty("secretAccessKey", "secret_access_key", reader),
            sessionToken = sessionToken ?: throw Util.missingProperty("sessionToken",
                    "session_token", reader)
        )
    }

    /**
     * Null input throws; wrap the adapter with nullSafe() to write JSON null instead.
     */
    public override fun toJson(writer: JsonWriter, value_: PostedTsukurepo.Credential?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six keys in a fixed order, and none of the values can be null.
        writer.beginObject()
        writer.name("bucket")
        stringAdapter.toJson(writer, value_.bucket)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("access_key_id")
        stringAdapter.toJson(writer, value_.accessKeyId)
        writer.name("secret_access_key")
        stringAdapter.toJson(writer, value_.secretAccessKey)
        writer.name("session_token")
        stringAdapter.toJson(writer, value_.sessionToken)
        writer.endObject()
    }
}
