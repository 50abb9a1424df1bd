// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served; ad services are not
// rebuilt): only the members the project calls. Nothing is fetched or shown: every load reports
// "no fill" (error code 3) to the listener, posted on the main thread, so the caller's fallback runs.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
