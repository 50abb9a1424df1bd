// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served; ad services are not
// rebuilt): only the members the project calls. Nothing is fetched or shown: every load reports
// "no fill" (error code 3) to the listener, posted on the main thread, so the caller's fallback runs.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LARGE_BANNER = AdSize(320, 100)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)
        @JvmField val FULL_BANNER = AdSize(468, 60)
        @JvmField val LEADERBOARD = AdSize(728, 90)
        @JvmField val SMART_BANNER = AdSize(-1, -2)
    }
}
