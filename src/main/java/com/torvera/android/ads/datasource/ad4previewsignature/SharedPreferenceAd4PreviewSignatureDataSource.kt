/*
 * Reads an ad4 preview signature from the private "ads_preference" SharedPreferences file. It
 * returns the signature only while its signature, preview time and timestamp strings are all
 * stored and the timestamp is not past expiry. In every other case it removes those three keys and
 * returns null.
 */
package com.torvera.android.ads.datasource.ad4previewsignature

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.torvera.android.ads.apiclient.ad4.Ad4ApiClient
import com.torvera.android.ads.data.Ad4PreviewSignature

import org.threeten.bp.Instant

/**
 * Ad4PreviewSignatureDataSource which is based on [SharedPreferences].
 *
 * @param context Context for [SharedPreferences]
 * @param ad4ApiClient client for the ad4 API
 */
class SharedPreferenceAd4PreviewSignatureDataSource(
    context: Context,
    private val ad4ApiClient: Ad4ApiClient
) : Ad4PreviewSignatureDataSource {
    private val preference = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    override fun getPreviewSignature(): Ad4PreviewSignature? {
        val signature = preference.getString(KEY_SIGNATURE, null)
        val previewAt = preference.getString(KEY_PREVIEW_AT, null)
        val signatureTimestamp = preference.getString(KEY_SIGNATURE_TIMESTAMP, null)

        // Check the token isn't expired.
        val ad4Signature = Ad4PreviewSignature(previewAt, signature, signatureTimestamp)
         // All three values must be present; a missing one skips straight to clearing the keys.
         if (signature != null && previewAt != null && signatureTimestamp != null) {
            val signatureExpirationTimestampInMillis = try {
                // The timestamp is read as epoch seconds, extended by 3600 s and turned into
                // millis, e.g. "1000" gives (1000 + 3600) * 1000 = 4,600,000.
                ad4Signature.signatureTimestamp?.toLong()?.plus(3600)?.times(1000)
            } catch (e: NumberFormatException) {
                // A non-numeric timestamp yields null instead of throwing.
                null
            }
            // A null expiration falls back to false through the elvis default.
            val expired = signatureExpirationTimestampInMillis?.let { timeInMillis ->
                val time = Instant.ofEpochMilli(timeInMillis)
                Instant.now().isAfter(time)
            } ?: false

            if (expired == false) return ad4Signature
        }

        // Clear unused preferences data.
        preference.edit {
            remove(KEY_PREVIEW_AT)
            remove(KEY_SIGNATURE)
            remove(KEY_SIGNATURE_TIMESTAMP)
        }

        return null
    }

    companion object {
        private const val PREFERENCE_NAME = "ads_preference"
        private const val KEY_SIGNATURE = "KEY_SIGNATURE"
        private const val KEY_PREVIEW_AT = "KEY_PREVIEW_AT"
        private const val KEY_SIGNATURE_TIMESTAMP = "KEY_SIGNATURE_TIMESTAMP"
    }
}
