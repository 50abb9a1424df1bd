/*
 * Converts AnotherAccountOauthToken to and from a JSON object with seven required keys. fromJson
 * works in two phases. First it fills nullable locals while scanning keys in any order, mapping
 * each name to an index through a JsonReader.Options table. Then, after the object closes, it
 * checks that every local was set. The user object is handed to the adapter that Moshi supplies
 * for AnotherAccountUser. One shared String adapter reads the five text fields, and a primitive
 * long adapter reads resource_owner_id. toJson writes the same seven keys in a fixed order.
 */
package com.torvera.android.activities.datasource.subscriptionreceipt

import com.torvera.android.activities.datasource.subscriptionreceipt.BadReceiptSnapshotsRequestException.AnotherAccount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BadReceiptSnapshotsRequestException_AnotherAccount_AnotherAccountOauthTokenJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AnotherAccount.AnotherAccountOauthToken>() {

    override fun toString(): String {
        // The capacity is exact: 21 characters for "GeneratedJsonAdapter(", 75 for the class name
        // and 1 for ')', which gives 97.
        return buildString(97) {
            append("GeneratedJsonAdapter(")
            append("BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken")
            append(')')
        }
    }

    /**
     * The position of each name here is the index handled in fromJson, from 0 for user to 6 for
     * token_type. Reordering this list without renumbering the branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "user", "scope", "access_token", "expires_in", "refresh_token",
                    "resource_owner_id", "token_type"
            )
    private val anotherAccountUserAdapter: JsonAdapter<AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser> = moshi.adapter(AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser::class.java, emptySet(), "user")
    /**
     * This one adapter serves scope, access_token, expires_in, refresh_token and token_type.
     * "scope" is only the property name it was requested under, for error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "scope")
    /**
     * The adapter is requested for the primitive long type, while the local below is a nullable
     * Long so that it can record whether the key was seen.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "resourceOwnerId")

    override fun fromJson(reader: JsonReader): AnotherAccount.AnotherAccountOauthToken {
        // Null in any of these locals after the loop means its key never appeared. A duplicate key
        // keeps the last value read.
        var user: AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser? = null
        var scope: String? = null
        var accessToken: String? = null
        var expiresIn: String? = null
        var refreshToken: String? = null
        var resourceOwnerId: Long? = null
        var tokenType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    user = anotherAccountUserAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }
                1 -> {
                    scope = stringAdapter.fromJson(reader)
                    if (scope == null) {
                        throw Util.unexpectedNull("scope", "scope", reader)
                    }
                }
                2 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "access_token", reader)
                    }
                }
                3 -> {
                    // expires_in is read as text. With Moshi's standard String adapter, a numeric
                    // 3600 would come back as "3600".
                    expiresIn = stringAdapter.fromJson(reader)
                    if (expiresIn == null) {
                        throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                    }
                }
                4 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                    }
                }
                5 -> {
                    resourceOwnerId = longAdapter.fromJson(reader)
                    if (resourceOwnerId == null) {
                        throw Util.unexpectedNull(
                                "resourceOwnerId",
                                "resource_owner_id",
                                reader
                        )
                    }
                }
                6 -> {
                    tokenType = stringAdapter.fromJson(reader)
                    if (tokenType == null) {
                        throw Util.unexpectedNull("tokenType", "token_type", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields from
                    // the server are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The presence checks run in declaration order and stop at the first failure. Example: an
        // object holding only user and scope fails at access_token, even though later keys are
        // missing too.
        if (user == null) {
            throw Util.missingProperty("user", "user", reader)
        }
        if (scope == null) {
            throw Util.missingProperty("scope", "scope", reader)
        }
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader)
        }
        if (expiresIn == null) {
            throw Util.missingProperty("expiresIn", "expires_in", reader)
        }
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refresh_token", reader)
        }
        if (resourceOwnerId == null) {
            throw Util.missingProperty(
                    "resourceOwnerId", "resource_owner_id",
                    reader
            )
        }
        if (tokenType == null) {
            throw Util.missingProperty("tokenType", "token_type", reader)
        }
        // The arguments are positional and must follow the data class's parameter order. A swap
        // between two String fields, such as accessToken and refreshToken, would still compile.
        return AnotherAccount.AnotherAccountOauthToken(
                user,
                scope,
                accessToken,
                expiresIn,
                refreshToken,
                resourceOwnerId,
                tokenType
        )
    }

    override fun toJson(writer: JsonWriter, value: AnotherAccount.AnotherAccountOauthToken?) {
        // Writing null throws here instead of producing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options table, and every field is always
        // written, so the output always has exactly these seven keys.
        writer.beginObject()
        writer.name("user")
        anotherAccountUserAdapter.toJson(writer, value.user)
        writer.name("scope")
        stringAdapter.toJson(writer, value.scope)
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("expires_in")
        stringAdapter.toJson(writer, value.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("resource_owner_id")
        // resource_owner_id is written as a JSON number, while expires_in above is written as a
        // JSON string.
        longAdapter.toJson(writer, value.resourceOwnerId)
        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.endObject()
    }
}
