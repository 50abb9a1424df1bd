/*
 * A JSON Web Key as Moshi reads it: an RSA signing key whose modulus n and exponent e stay
 * strings, identified by kid.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JSONWebKeyDTO(
    @Json(name = "kty") val kty: Kty,
    @Json(name = "use") val use: Use,
    @Json(name = "alg") val alg: Alg,
    @Json(name = "n") val n: String,
    @Json(name = "e") val e: String,
    @Json(name = "kid") val kid: String,
) {
    /**
     * Each of the three enums has a single constant. A key with any other kty, use or alg fails
     * parsing rather than being skipped.
     */
    enum class Kty(private val value: String) {
        @Json(name = "RSA")
        RSA("RSA"),
    }

    enum class Use(private val value: String) {
        @Json(name = "sig")
        SIG("sig"),
    }

    enum class Alg(private val value: String) {
        @Json(name = "RS256")
        RS256("RS256"),
    }
}
