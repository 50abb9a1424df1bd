/*
 * Converts AnotherAccount to and from JSON. It delegates the nested token object and the device
 * string to adapters obtained from the given Moshi. fromJson walks the object once and accepts the
 * two keys in any order. It matches names against a prebuilt options table and skips unknown
 * names. It throws if either field is JSON null or absent. toJson writes both fields in a fixed
 * order and rejects a null value.
 */
package com.torvera.android.activities.datastore.subscriptionreceipt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [BadReceiptSnapshotsRequestException.AnotherAccount].
 */
internal class BadReceiptSnapshotsRequestException_AnotherAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BadReceiptSnapshotsRequestException.AnotherAccount>() {
    /**
     * The order here fixes the results of selectName: 0 means the token and 1 means the device id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("another_account_oauth_token", "another_account_device_id")

    private val anotherAccountOauthTokenAdapter:
            JsonAdapter<BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken> =
        moshi.adapter(BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken::class.java,
            emptySet(), "anotherAccountOauthToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "deviceIdentifier")

    override fun toString(): String = "GeneratedJsonAdapter(BadReceiptSnapshotsRequestException.AnotherAccount)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader):
            BadReceiptSnapshotsRequestException.AnotherAccount {
        var anotherAccountOauthToken:
                BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken? =
            null
        // Both start as null, so a null after the loop means the key never appeared. An explicit
        // JSON null is rejected earlier, inside the loop.
        var deviceIdentifier: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key overwrites the earlier value, so the last occurrence wins.
                0 -> anotherAccountOauthToken = anotherAccountOauthTokenAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("anotherAccountOauthToken",
                        "another_account_oauth_token", reader)
                1 -> deviceIdentifier = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceIdentifier", "another_account_device_id",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed. skipName consumes the key and skipValue consumes the
                    // whole value, including any nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the result is built. For example,
        // {"another_account_device_id":"x"} reaches this point and then fails with a
        // missing-property error for the token.
        reader.endObject()
        return BadReceiptSnapshotsRequestException.AnotherAccount(
            anotherAccountOauthToken = anotherAccountOauthToken ?: throw
            Util.missingProperty("anotherAccountOauthToken", "another_account_oauth_token", reader),
            deviceIdentifier = deviceIdentifier ?: throw
            Util.missingProperty("deviceIdentifier", "another_account_device_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BadReceiptSnapshotsRequestException.AnotherAccount?) {
        // Null is refused rather than written as JSON null. A caller that wants null output must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both fields are always written, in this order, which matches what fromJson requires when
        // the output is read back.
        writer.beginObject()
        writer.name("another_account_oauth_token")
        anotherAccountOauthTokenAdapter.toJson(writer, value_.anotherAccountOauthToken)
        writer.name("another_account_device_id")
        stringAdapter.toJson(writer, value_.deviceIdentifier)
        writer.endObject()
    }
}
