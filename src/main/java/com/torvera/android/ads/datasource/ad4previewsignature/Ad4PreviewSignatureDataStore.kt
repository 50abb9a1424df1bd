/*
 * Supplies the stored preview signature, or null when none is usable.
 */
package com.torvera.android.ads.datasource.ad4previewsignature

import com.torvera.android.ads.data.Ad4PreviewSignature

interface Ad4PreviewSignatureDataStore {
    fun getPreviewSignature(): Ad4PreviewSignature?
}
