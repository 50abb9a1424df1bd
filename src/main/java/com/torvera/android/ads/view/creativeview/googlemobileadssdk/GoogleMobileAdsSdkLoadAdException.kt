/*
 * Load failure carrying either an SDK error code or a caught exception.
 */
package com.torvera.android.ads.view.creativeview.googlemobileadssdk

class GoogleMobileAdsSdkLoadAdException : Exception {
    constructor(code: Int) : super("Error Code -> $code")
    constructor(e: Exception) : super(e)
}
