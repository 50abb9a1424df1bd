package com.torvera.android.ads.apiclient.ad4

/**
 * Client of the ad4 API at Ads.ad4ApiEndpoint.
 */
interface Ad4ApiClient
