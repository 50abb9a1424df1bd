/*
 * Reads and writes an AnotherAccountUser JSON object with a required numeric id and optional
 * user_name and locale. fromJson collects values by key position, skips unknown keys, and builds
 * the object only after the closing brace, failing if id never appeared; toJson always writes all
 * three keys in the same order.
 */
package com.torvera.android.activities.datastore.subscriptionreceipt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BadReceiptSnapshotsRequestException_AnotherAccount_AnotherAccountOauthToken_AnotherAccountUserJsonAdapter(moshi: Moshi) :
    JsonAdapter<BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_name", "locale")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Both optional strings share this nullable adapter, so a JSON null or a missing key simply
   * leaves them null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userName")

  public override fun toString(): String = buildString(116) {
      append("GeneratedJsonAdapter(").append("BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser").append(')') }

  public override
      fun
      fromJson(reader: JsonReader): BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser {
    var id: Long? = null
    var userName: String? = null
    var locale: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0, 1 and 2 follow the order of names in options; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> userName = nullableStringAdapter.fromJson(reader)
        2 -> locale = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id is checked here; an object like {"id": 5} yields a user with null userName and
    // locale.
    if (id == null) {
        throw Util.missingProperty("id", "id", reader)
    }
    return BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser(id =
        id, userName = userName, locale = locale)
  }

  public override
      fun
      toJson(writer: JsonWriter, value_: BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("user_name")
    // A null userName or locale is passed to the nullable adapter, which writes a null value
    // rather than failing.
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.endObject()
  }
}
