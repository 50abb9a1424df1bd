/*
 * Moshi adapter for AccountDTO in which all six fields are optional. The constructor fetches one
 * delegate per field type. fromJson copies whichever known keys appear into locals that start at
 * null and skips the rest. toJson writes every key in declaration order through the same
 * delegates.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.net.URI

class AccountDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("password", "email", "user",
      "identity_provider", "oauth", "image_url")

  /**
   * Shared by password and email, so both keys read and write through this one delegate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "password")

  private val nullableAccountUserDTOAdapter: JsonAdapter<AccountUserDTO?> =
      moshi.adapter(AccountUserDTO::class.java, emptySet(), "user")

  private val nullableIdentityProviderDTOAdapter: JsonAdapter<IdentityProviderDTO?> =
      moshi.adapter(IdentityProviderDTO::class.java, emptySet(), "identityProvider")

  private val nullableAccountOauthDTOAdapter: JsonAdapter<AccountOauthDTO?> =
      moshi.adapter(AccountOauthDTO::class.java, emptySet(), "oauth")

  private val nullableURIAdapter: JsonAdapter<URI?> = moshi.adapter(URI::class.java, emptySet(),
      "imageUrl")

  override fun fromJson(reader: JsonReader): AccountDTO {
    var password: String? = null
    var email: String? = null
    var user: AccountUserDTO? = null
    var identityProvider: IdentityProviderDTO? = null
    var oauth: AccountOauthDTO? = null
    var imageUrl: URI? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here is stored as null rather than rejected, unlike the required fields in
          // the other adapters.
          password = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          email = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          user = nullableAccountUserDTOAdapter.fromJson(reader)
        }
        3 -> {
          identityProvider = nullableIdentityProviderDTOAdapter.fromJson(reader)
        }
        4 -> {
          oauth = nullableAccountOauthDTOAdapter.fromJson(reader)
        }
        5 -> {
          imageUrl = nullableURIAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is checked for presence, so an empty object {} yields an AccountDTO with all six
    // fields null.
    return AccountDTO(
        password = password,
        email = email,
        user = user,
        identityProvider = identityProvider,
        oauth = oauth,
        imageUrl = imageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A name is written for every field. A null field reaches the writer as a null value, which
    // JsonWriter drops along with its key unless serializeNulls is enabled.
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("user")
    nullableAccountUserDTOAdapter.toJson(writer, value_.user)
    writer.name("identity_provider")
    nullableIdentityProviderDTOAdapter.toJson(writer, value_.identityProvider)
    writer.name("oauth")
    nullableAccountOauthDTOAdapter.toJson(writer, value_.oauth)
    writer.name("image_url")
    nullableURIAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  /**
   * Capacity 32 equals the length of GeneratedJsonAdapter(AccountDTO): 21 + 10 + 1 characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(")
        .append("AccountDTO")
        .append(')')
  }
}
