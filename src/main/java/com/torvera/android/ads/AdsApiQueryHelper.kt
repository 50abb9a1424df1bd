/*
 * Stamps the app, SDK, OS and media identifiers onto an ads query, plus the stored preview
 * signature when there is one.
 */
package com.torvera.android.ads

import com.torvera.android.ads.datasource.ad4previewsignature.Ad4PreviewSignatureDataStore

/**
 * Holds the fields that every ads request carries besides its slots and context.
 */
class AdsApiQueryHelper(
    val appId: String,
    val appVersion: String,
    val adSdkVersion: String,
    val os: String,
    val mediaUniqueId: String,
    val ad4PreviewSignatureDataStore: Ad4PreviewSignatureDataStore
) {
    /**
     * Mutates query in place and returns that same object.
     */
    fun appendAdsDomainFields(query: AdsApiQuery): AdsApiQuery {
        query.appId = appId
        query.appVersion = appVersion
        query.adsdkVersion = adSdkVersion
        query.os = os
        query.mediaUniqueId = mediaUniqueId
        // Signature and timestamp must both be present; if either is null, or nothing is stored,
        // the query's preview fields keep their earlier values.
        ad4PreviewSignatureDataStore.getPreviewSignature()?.run {
            if (signature != null && signatureTimestamp != null) {
                query.previewSignature = signature
                query.previewSignatureTimeStamp = signatureTimestamp
            }
        }
        return query
    }
}
