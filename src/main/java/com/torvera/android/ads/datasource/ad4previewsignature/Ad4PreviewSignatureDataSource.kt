/*
 * Contract for reading an ad4 preview signature, or null when none.
 */
package com.torvera.android.ads.datasource.ad4previewsignature

import com.torvera.android.ads.data.Ad4PreviewSignature

interface Ad4PreviewSignatureDataSource {
    fun getPreviewSignature(): Ad4PreviewSignature?
}
