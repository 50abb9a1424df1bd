/*
 * Reads and writes a Credential, an object of six required string fields, as JSON. One String
 * adapter serves all six fields. fromJson walks the keys by their option index and stores each
 * value in a local. A JSON null fails straight away at its key, and a key that never appears fails
 * after endObject, when the object is built. toJson writes all six keys in the same order as the
 * options table.
 */
package com.torvera.android.activities.datasource.posttsukurepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PostedTsukurepo_CredentialJsonAdapter(moshi: Moshi) : JsonAdapter<PostedTsukurepo.Credential>() {
    /**
     * Each name's position is its index in the when inside fromJson; for example, "region" selects
     * branch 1. Adding a field needs a new name here, a matching branch, a constructor argument
     * and a toJson line.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bucket",
        "region",
        "key",
        "access_key_id",
        "secret_access_key",
        "session_token"
    )
    /**
     * A single adapter is reused for every field, so the "bucket" name given to this lookup covers
     * all six.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bucket")

    override fun fromJson(reader: JsonReader): PostedTsukurepo.Credential {
        var bucket: String? = null
        var region: String? = null
        var key: String? = null
        var accessKeyId: String? = null
        var secretAccessKey: String? = null
        var sessionToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull takes the Kotlin property name first and the JSON key second. For
                // "access_key_id": null the error therefore names both accessKeyId and
                // access_key_id.
                0 -> bucket = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bucket",
                    "bucket",
                    reader
                )
                1 -> region = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "region",
                    "region",
                    reader
                )
                2 -> key = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                    "key",
                    reader)
                3 -> accessKeyId =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessKeyId",
                        "access_key_id",
                        reader)
                4 -> secretAccessKey =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secretAccessKey",
                        "secret_access_key",
                        reader)
                5 -> sessionToken =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionToken",
                        "session_token",
                        reader)
                -1 -> {
                    // Skips both the name and the value of an unknown key, so extra fields from
                    // the server are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object has been read. An object lacking
        // session_token, for example, throws missingProperty for sessionToken, even if the other
        // five keys are valid.
        return PostedTsukurepo.Credential(
            bucket = bucket ?: throw Util.missingProperty("bucket", "bucket", reader),
            region = region ?: throw Util.missingProperty("region", "region", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            accessKeyId = accessKeyId ?: throw Util.missingProperty("accessKeyId", "access_key_id", reader),
            secretAccessKey = secretAccessKey ?: throw Util.missingProperty("secretAccessKey",
                "secret_access_key",
                reader),
            sessionToken = sessionToken ?: throw Util.missingProperty("sessionToken", "session_token",
                reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostedTsukurepo.Credential?) {
        // Throws on null, as in the outer adapter; nullable uses go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is non-null, so all six keys are always written, which matches what fromJson
        // requires on the way back in.
        writer.beginObject()
        writer.name("bucket")
        this.stringAdapter.toJson(writer, value_.bucket)
        writer.name("region")
        this.stringAdapter.toJson(writer, value_.region)
        writer.name("key")
        this.stringAdapter.toJson(writer, value_.key)
        writer.name("access_key_id")
        this.stringAdapter.toJson(writer, value_.accessKeyId)
        writer.name("secret_access_key")
        this.stringAdapter.toJson(writer, value_.secretAccessKey)
        writer.name("session_token")
        this.stringAdapter.toJson(writer, value_.sessionToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostedTsukurepo.Credential)"
}
