/*
 * Helpers that send TofuImageParams or a Resource through TofuImage.Factory to get a TofuImage,
 * its Uri or the Uri string. convert copies the API fragment's fields one for one into the local
 * TofuImageParams, so fragment data follows the same route.
 */
package com.torvera.android.activities.network.tofu

import android.net.Uri

// Image from TofuImageParams

fun TofuImageParams.buildTofuImage(factory: TofuImage.Factory, size: TofuSize, format: Format) =
    factory.create(this, size, format)

/**
 * WEBP is the default here, while buildTofuImage needs an explicit format.
 */
fun TofuImageParams.buildUri(factory: TofuImage.Factory, size: TofuSize, format: Format = Format.WEBP) =
    buildTofuImage(factory, size, format).getUri()

fun TofuImageParams.buildUriString(factory: TofuImage.Factory, size: TofuSize, format: Format = Format.WEBP) =
    buildTofuImage(factory, size, format).getUri().toString()


// Conversion from the API fragment type

fun com.torvera.android.activities.api4.fragment.TofuImageParams.convert(): TofuImageParams =
    TofuImageParams(
        resourceDomain = resourceDomain,
        resourceType = resourceType,
        resourceId = resourceId,
        cacheKey = cacheKey,
        authorizationDomain = authorizationDomain,
    )

// Resource

fun Resource.buildTofuImage(factory: TofuImage.Factory, size: TofuSize, cacheKey: String?, format: Format) =
    factory.create(this, size, cacheKey, format)

/**
 * Without a cache key the URI gets no "p" parameter.
 */
fun Resource.buildUri(factory: TofuImage.Factory, size: TofuSize, cacheKey: String? = null, format: Format = Format.WEBP) =
    buildTofuImage(factory, size, cacheKey, format).getUri()
