// Stand-in for the auth-center client library (see AuthCenterClient): one token request's form fields.
package com.torvera.auth_center.request

import com.torvera.auth_center.type.AuthRequestType

class AuthRequestBuilder(private val clientId: String, private val clientSecret: String) {
    var requestType: AuthRequestType = AuthRequestType.SIGNED_REFRESH_TOKEN
    val parameters: MutableMap<String, String> = LinkedHashMap()

    fun build(): Map<String, String> = linkedMapOf(
        "grant_type" to requestType.grantType,
        "client_id" to clientId,
        "client_secret" to clientSecret,
    ) + parameters
}
