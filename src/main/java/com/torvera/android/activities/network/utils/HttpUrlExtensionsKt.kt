/*
 * Checks an OkHttp URL's host against a list of hosts allowed to receive an Authorization header.
 */
package com.torvera.android.activities.network.utils

import okhttp3.HttpUrl

fun HttpUrl.isAuthorizationAllowedHosts(authorizationHeaderAllowedHosts: List<String>): Boolean {
    // The hosts must match exactly, and an empty list gives false.
    return authorizationHeaderAllowedHosts.any { this.host == it }
}

fun HttpUrl.isNotAuthorizationAllowedHosts(authorizationHeaderAllowedHosts: List<String>): Boolean {
    return !isAuthorizationAllowedHosts(authorizationHeaderAllowedHosts)
}
