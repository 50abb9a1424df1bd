/*
 * Reads a preview signature from private shared preferences and discards it once it is incomplete
 * or expired. A successful read returns all three stored strings together. Any failed read clears
 * every key, so later reads also return null until new values are written.
 */
package com.torvera.android.ads.datasource.ad4previewsignature

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.torvera.android.ads.apiclient.ad4.Ad4ApiClient
import com.torvera.android.ads.data.Ad4PreviewSignature

class SharedPreferenceAd4PreviewSignatureDataStore internal constructor(
    context: Context,
    private val ad4ApiClient: Ad4ApiClient
) : Ad4PreviewSignatureDataStore {

    companion object {
        private const val PREFERENCE_NAME = "ads_preference"
        private const val KEY_SIGNATURE = "KEY_SIGNATURE"
        private const val KEY_PREVIEW_AT = "KEY_PREVIEW_AT"
        private const val KEY_SIGNATURE_TIMESTAMP = "KEY_SIGNATURE_TIMESTAMP"
    }

    /**
     * The preference file is not opened until the first read or delete, so constructing the store
     * touches no storage.
     */
    private val preference: SharedPreferences by lazy { context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE) }

    override fun getPreviewSignature(): Ad4PreviewSignature? {
        val sign = preference.getString(KEY_SIGNATURE, null)
        val previewAt = preference.getString(KEY_PREVIEW_AT, null)
        val signTs = preference.getString(KEY_SIGNATURE_TIMESTAMP, null)
        val ad4Preview = Ad4PreviewSignature(previewAt, sign, signTs)
        // All three strings must be present and the signature unexpired; otherwise the keys are
        // wiped before null is returned.
        if (sign == null || previewAt == null || signTs == null || ad4Preview.isExpired()) {
            deleteSavedPreviewSignature()
            return null
        }
        return ad4Preview
    }

    /**
     * Removes only the three signature keys in one edit, applied asynchronously; other entries in
     * the same file stay.
     */
    fun deleteSavedPreviewSignature() {
        preference.edit {
            remove(KEY_PREVIEW_AT)
            remove(KEY_SIGNATURE)
            remove(KEY_SIGNATURE_TIMESTAMP)
        }
    }
}
