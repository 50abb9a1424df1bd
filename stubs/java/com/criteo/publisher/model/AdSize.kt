// Stand-in for the Criteo publisher SDK's ad-unit models (the SDK is not served): a banner unit and its size.
package com.criteo.publisher.model

data class AdSize(val width: Int, val height: Int)

data class BannerAdUnit(val adUnitId: String, val size: AdSize)
