/*
 * Maps a shop web URI's path to DestinationParams through enum entries, each holding a match
 * function that returns params or null. Callers try the entries in declaration order and take the
 * first non-null result, so an entry's place matters. The private constructors build match
 * functions that return a fixed result, keyed either on the first path segment or on g_2 patterns.
 */
package com.torvera.android.activities.navigation.utils

import android.net.Uri
import com.torvera.android.activities.navigation.entity.DestinationParams
import vn.g_2

internal enum class MartWebUrlPathPattern(
    val match: (Uri) -> DestinationParams?,
) {
    /**
     * For /coupons/ABC this yields the coupon list with code ABC. Plain /coupons yields null here
     * and also fails KAIMONO, so the whole lookup returns null.
     */
    KAIMONO_COUPONS(
        match = { uri ->
            when (uri.pathSegments.getOrNull(0) == "coupons") {
                true -> {
                    uri.pathSegments.getOrNull(1)?.let { couponCode ->
                        DestinationParams.KAIMONO_AVAILABLE_COUPON_LIST(
                            couponCode = couponCode,
                        )
                    }
                }
                false -> null
            }
        }
    ),
    KAIMONO_MART_STATIONS(
        match = { uri ->
            when (uri.pathSegments.getOrNull(0) == "locations") {
                true -> {
                    // A non-numeric id, as in /locations/abc, gives null rather than an error.
                    val id = uri.pathSegments.getOrNull(1)?.toLongOrNull()
                    id?.let { DestinationParams.KAIMONO_MART_STATION_DETAIL(it) }
                }
                false -> null
            }
        }
    ),
    KAIMONO_FEATURES(
        match = { uri ->
            when (uri.pathSegments.getOrNull(0) == "features") {
                true -> {
                    val id = uri.pathSegments.getOrNull(1)?.toLongOrNull()
                    id?.let { DestinationParams.KAIMONO_FEATURE_DETAIL(it) }
                }
                false -> null
            }
        }
    ),
    /**
     * Matches only a URI with no path segments, such as the bare host, and keeps the whole URI
     * string, query included.
     */
    KAIMONO(
        match = { uri ->
            when (uri.pathSegments.getOrNull(0)) {
                null -> DestinationParams.KAIMONO(uri.toString())
                else -> null
            }
        }
    ),
    ;

    /**
     * Compares the first segment exactly, so /Coupons would not match coupons.
     */
    private constructor(
        pathTorveraMart: DestinationParams,
        firstPathSegment: String,
    ) : this(
        match = { uri ->
            when (uri.pathSegments.getOrNull(0) == firstPathSegment) {
                true -> pathTorveraMart
                false -> null
            }
        }
    )

    /**
     * Wraps the single pattern in a list and defers to the collection constructor.
     */
    private constructor(
        pathTorveraMart: DestinationParams,
        pathPattern: g_2,
    ) : this(
        pathTorveraMart = pathTorveraMart,
        pathPatterns = mutableListOf(pathPattern),
    )

    private constructor(
        pathTorveraMart: DestinationParams,
        pathPatterns: Collection<g_2>,
    ) : this(
        match = { uri ->
            // Patterns are checked against the URI without its scheme and authority
            val normalizedUriString = uri.buildUpon().scheme(null).authority(null).build().toString()
            when (pathPatterns.any { it.c(normalizedUriString) }) {
                true -> pathTorveraMart
                false -> null
            }
        }
    )
}
