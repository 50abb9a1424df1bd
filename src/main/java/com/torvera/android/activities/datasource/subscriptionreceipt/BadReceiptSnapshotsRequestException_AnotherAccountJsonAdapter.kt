/*
 * Converts AnotherAccount to and from a JSON object with the keys another_account_oauth_token and
 * another_account_device_id. Reading matches each key to an index through a JsonReader.Options
 * table. It hands the token object to the adapter that Moshi supplies for AnotherAccountOauthToken
 * and reads the device id as a String. Keys may arrive in any order, and unknown keys are skipped.
 * A null or absent required field raises a JsonDataException built by Moshi's Util. Writing emits
 * both keys in a fixed order.
 */
package com.torvera.android.activities.datasource.subscriptionreceipt

import com.torvera.android.activities.datasource.subscriptionreceipt.BadReceiptSnapshotsRequestException.AnotherAccount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BadReceiptSnapshotsRequestException_AnotherAccountJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnotherAccount>() {

    public override fun toString(): String {
        // The capacity matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 50
        // for the class name and 1 for ')', which gives 72.
        return buildString(
            capacity = 72
        ) {
            append("GeneratedJsonAdapter(")
            append("BadReceiptSnapshotsRequestException.AnotherAccount")
            append(')')
        }
    }

    /**
     * The key order here fixes the indexes that selectName returns: 0 for the token and 1 for the
     * device id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("another_account_oauth_token", "another_account_device_id")
    /**
     * Parsing of the nested token is left to whatever adapter the given Moshi instance resolves.
     * The last argument names the property for error messages.
     */
    private val anotherAccountOauthTokenAdapter:
            JsonAdapter<AnotherAccount.AnotherAccountOauthToken> =
        moshi.adapter(
            AnotherAccount.AnotherAccountOauthToken::class.java, emptySet(),
            "anotherAccountOauthToken"
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class
            .java, emptySet(), "deviceIdentifier"
    )

    override fun fromJson(reader: JsonReader): AnotherAccount {
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent. A repeated key overwrites the earlier value.
        var oauthToken: AnotherAccount.AnotherAccountOauthToken? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    oauthToken = anotherAccountOauthTokenAdapter.fromJson(reader)
                    if (oauthToken == null) {
                        throw Util.unexpectedNull(
                            "anotherAccountOauthToken",
                            "another_account_oauth_token", reader
                        )
                    }
                }
                1 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull(
                            "deviceIdentifier", "another_account_device_id",
                            reader
                        )
                    }
                }
                -1 -> {
                    // An unknown key has both its name and its value consumed, so extra fields in
                    // the body do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"another_account_device_id":"x"} leaves oauthToken null, and parsing fails
        // here with a missing-property error that names another_account_oauth_token.
        if (oauthToken == null) {
            throw Util.missingProperty(
                "anotherAccountOauthToken", "another_account_oauth_token",
                reader
            )
        }
        if (deviceId == null) {
            throw Util.missingProperty(
                "deviceIdentifier", "another_account_device_id", reader
            )
        }
        return AnotherAccount(oauthToken, deviceId)
    }

    /**
     * A null value throws instead of writing JSON null. Callers that need nullable output must use
     * a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: AnotherAccount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("another_account_oauth_token")
        this.anotherAccountOauthTokenAdapter.toJson(
            writer,
            value.anotherAccountOauthToken
        )
        writer.name("another_account_device_id")
        this.stringAdapter.toJson(writer, value.deviceIdentifier)
        writer.endObject()
    }
}
