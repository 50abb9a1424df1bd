package com.torvera.android.ads

import com.torvera.android.ads.data.AdsCreative

/**
 * A stubbed slot's creatives, answered instead of the server's in debug builds.
 */
data class TestCreative(
    val name: String,
    val creatives: List<List<AdsCreative>>
)
