/*
 * Bundles one endpoint, client credentials, a scope, cdid and a set of OkHttp interceptors into
 * one read-only value.
 */
package com.torvera.android.activities.network.garage.bootstrap

import okhttp3.Interceptor
class BootstrapApiConfiguration(
    val pantryEndpoint: String,
    val pantryClientId: String,
    val pantryClientSecret: String,
    val authCenterScope: String,
    val cdid: String,
    val interceptors: Set<Interceptor>
)
