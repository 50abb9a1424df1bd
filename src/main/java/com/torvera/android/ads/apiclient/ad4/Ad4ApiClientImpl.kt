/*
 * Empty ad4 client; Factory.create returns a new instance on each call.
 */
package com.torvera.android.ads.apiclient.ad4

internal class Ad4ApiClientImpl : Ad4ApiClient {

    internal object Factory {
        fun create(): Ad4ApiClientImpl = Ad4ApiClientImpl()
    }
}
