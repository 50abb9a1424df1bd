// Stand-in for the Criteo publisher SDK's entry object (the SDK is not served): the app starts it once per process
// with its publisher id and ad units; it reaches no ad network, so it adds no bid keywords to a request.
package com.criteo.publisher

import android.app.Application
import com.criteo.publisher.model.BannerAdUnit

class Criteo(application: Application, publisherId: String, adUnits: List<BannerAdUnit>) {
    fun enrichAdObjectWithBid(adObject: Any, adUnit: BannerAdUnit) {}

    companion object {
        @JvmField
        var instance: Criteo? = null
    }
}

class CriteoInitException(message: String, cause: Throwable) : RuntimeException(message, cause)
