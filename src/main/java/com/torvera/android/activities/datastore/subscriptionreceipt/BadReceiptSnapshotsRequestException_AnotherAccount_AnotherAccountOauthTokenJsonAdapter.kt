/*
 * Turns a JSON object into an AnotherAccountOauthToken and back, handing the nested user object to
 * the user adapter obtained from the same Moshi instance. fromJson walks the object key by key and
 * matches each key against the options table by position. It holds each field in a local nullable
 * variable until the object closes, and only then checks that all seven fields arrived and calls
 * the constructor. toJson writes the same seven keys in a fixed order, so output key order never
 * depends on input order.
 */
package com.torvera.android.activities.datastore.subscriptionreceipt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BadReceiptSnapshotsRequestException_AnotherAccount_AnotherAccountOauthTokenJsonAdapter(moshi: Moshi) :
    JsonAdapter<BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken>() {
  /**
   * Key order here fixes the indices 0 to 6 that selectName returns and that the when branches in
   * fromJson test; reordering or inserting a name shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "scope", "access_token",
      "expires_in", "refresh_token", "resource_owner_id", "token_type")

  private val anotherAccountUserAdapter:
      JsonAdapter<BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser>
      =
      moshi.adapter(BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser::class.java,
      emptySet(), "user")

  /**
   * One String adapter is shared by all five string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "scope")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "resourceOwnerId")

  public override fun toString(): String = buildString(97) {
      append("GeneratedJsonAdapter(").append("BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken").append(')') }

  public override
      fun
      fromJson(reader: JsonReader): BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken {
    var user: BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser?
        = null
    var scope: String? = null
    var accessToken: String? = null
    // expires_in is kept as text; because Moshi's nextString accepts numbers, a JSON value 3600
    // arrives here as "3600".
    var expiresIn: String? = null
    var refreshToken: String? = null
    var resourceOwnerId: Long? = null
    var tokenType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read both times, and the later value overwrites the earlier
      // one; an explicit JSON null for any known key fails at once rather than waiting for the
      // missing-field checks.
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
              throw Util.unexpectedNull("resourceOwnerId", "resource_owner_id", reader)
          }
        }
        6 -> {
          tokenType = stringAdapter.fromJson(reader)
          if (tokenType == null) {
              throw Util.unexpectedNull("tokenType", "token_type", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, are consumed,
          // so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so an absent field is reported as missing, distinct
    // from the unexpected-null error raised inside the loop; the first absent field in this order
    // is the one named.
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
        throw Util.missingProperty("resourceOwnerId", "resource_owner_id", reader)
    }
    if (tokenType == null) {
        throw Util.missingProperty("tokenType", "token_type", reader)
    }
    return BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken(user =
        user,
        scope = scope,
        accessToken = accessToken,
        expiresIn = expiresIn,
        refreshToken = refreshToken,
        resourceOwnerId = resourceOwnerId,
        tokenType = tokenType)
  }

  public override
      fun
      toJson(writer: JsonWriter, value_: BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken?):
      Unit {
    if (value_ == null) {
      // Writing a null token needs nullSafe() around this adapter; called bare with null, it fails
      // before any output is written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("user")
    anotherAccountUserAdapter.toJson(writer, value_.user)
    writer.name("scope")
    stringAdapter.toJson(writer, value_.scope)
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("expires_in")
    stringAdapter.toJson(writer, value_.expiresIn)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("resource_owner_id")
    longAdapter.toJson(writer, value_.resourceOwnerId)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.endObject()
  }
}
