/*
 * Converts an AnotherAccountUser to and from a JSON object with the keys "id", "user_name" and
 * "locale", using Moshi's Long adapter for id and its nullable String adapter for the other two.
 * fromJson streams through the object and holds each field in a local variable. It skips unknown
 * keys and builds the value only after endObject. toJson always writes all three keys in the same
 * order.
 */
package com.torvera.android.activities.datasource.subscriptionreceipt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BadReceiptSnapshotsRequestException_AnotherAccount_AnotherAccountOauthToken_AnotherAccountUserJsonAdapter(moshi: Moshi) : JsonAdapter<BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser>() {
    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson: 0 is id, 1 is user_name and 2 is locale.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user_name", "locale")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userName")

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser)"

    override fun fromJson(reader: JsonReader): BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser {
        var id: Long? = null
        var userName: String? = null
        var locale: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // user_name and locale accept null, and they stay null when the key is absent.
                1 -> userName = nullableStringAdapter.fromJson(reader)
                2 -> locale = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser(
                id ?: throw Util.missingProperty("id", "id", reader), userName, locale)
    }

    override fun toJson(writer: JsonWriter, value_: BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("user_name")
        // user_name and locale are written even when they are null, so a round trip keeps every
        // key.
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.endObject()
    }
}
