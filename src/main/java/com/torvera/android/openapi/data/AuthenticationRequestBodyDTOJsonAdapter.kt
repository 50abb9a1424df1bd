/*
 * Reads and writes AuthenticationRequestBodyDTO JSON with Moshi. Every property is nullable, so
 * fromJson never throws for a missing or null key: each local starts null and keeps that value
 * unless a matching key appears, and unknown keys are skipped. One nullable String adapter serves
 * all seven string fields, and a separate adapter handles the identity provider.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthenticationRequestBodyDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthenticationRequestBodyDTO>() {
  /**
   * selectName returns the index in this list, and fromJson maps indexes 0 to 7 onto the eight
   * fields in this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identity", "password",
      "calling_code", "identity_provider", "identity_provider_token", "authorization_code",
      "redirect_uri", "code_verifier")

  /**
   * The name "identity" only labels this lookup; the same adapter reads and writes every String
   * field below.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "identity")

  private val nullableIdentityProviderDTOAdapter: JsonAdapter<IdentityProviderDTO?> =
      moshi.adapter(IdentityProviderDTO::class.java, emptySet(), "identityProvider")

  override fun fromJson(reader: JsonReader): AuthenticationRequestBodyDTO {
    var identity: String? = null
    var password: String? = null
    var callingCode: String? = null
    var identityProvider: IdentityProviderDTO? = null
    var identityProviderToken: String? = null
    var authorizationCode: String? = null
    var redirectUri: String? = null
    var codeVerifier: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both end as null, and a repeated key overwrites the
        // earlier value.
        0 -> identity = nullableStringAdapter.fromJson(reader)
        1 -> password = nullableStringAdapter.fromJson(reader)
        2 -> callingCode = nullableStringAdapter.fromJson(reader)
        3 -> identityProvider = nullableIdentityProviderDTOAdapter.fromJson(reader)
        4 -> identityProviderToken = nullableStringAdapter.fromJson(reader)
        5 -> authorizationCode = nullableStringAdapter.fromJson(reader)
        6 -> redirectUri = nullableStringAdapter.fromJson(reader)
        7 -> codeVerifier = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name and its value are both
          // skipped here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthenticationRequestBodyDTO(
        identity = identity,
        password = password,
        callingCode = callingCode,
        identityProvider = identityProvider,
        identityProviderToken = identityProviderToken,
        authorizationCode = authorizationCode,
        redirectUri = redirectUri,
        codeVerifier = codeVerifier
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticationRequestBodyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written in this order; for a null property, the writer's serializeNulls
    // setting decides the output, and with it off, which is Moshi's default, the key is dropped
    // along with its null.
    writer.beginObject()
    writer.name("identity")
    nullableStringAdapter.toJson(writer, value_.identity)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("calling_code")
    nullableStringAdapter.toJson(writer, value_.callingCode)
    writer.name("identity_provider")
    nullableIdentityProviderDTOAdapter.toJson(writer, value_.identityProvider)
    writer.name("identity_provider_token")
    nullableStringAdapter.toJson(writer, value_.identityProviderToken)
    writer.name("authorization_code")
    nullableStringAdapter.toJson(writer, value_.authorizationCode)
    writer.name("redirect_uri")
    nullableStringAdapter.toJson(writer, value_.redirectUri)
    writer.name("code_verifier")
    nullableStringAdapter.toJson(writer, value_.codeVerifier)
    writer.endObject()
  }

  /**
   * 50 is the exact length: 21 characters before the name, 28 for the name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AuthenticationRequestBodyDTO").append(')') }
}
