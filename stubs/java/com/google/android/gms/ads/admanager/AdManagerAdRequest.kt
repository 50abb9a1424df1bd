// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served; ad services are not
// rebuilt): only the members the project calls. Nothing is fetched or shown: every load reports
// "no fill" (error code 3) to the listener, posted on the main thread, so the caller's fallback runs.
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.AdRequest

class AdManagerAdRequest(
    contentUrl: String?,
    val customTargeting: Map<String, List<String>>
) : AdRequest(contentUrl) {
    class Builder {
        private var contentUrl: String? = null
        private val customTargeting = LinkedHashMap<String, List<String>>()

        fun setContentUrl(contentUrl: String): Builder = apply { this.contentUrl = contentUrl }

        fun addCustomTargeting(key: String, values: List<String>): Builder =
            apply { customTargeting[key] = values }

        fun build(): AdManagerAdRequest = AdManagerAdRequest(contentUrl, customTargeting.toMap())
    }
}
