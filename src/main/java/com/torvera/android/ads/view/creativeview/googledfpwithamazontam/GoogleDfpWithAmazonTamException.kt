/*
 * Wraps a Google integer load code or an Amazon AdError in an exception naming the source.
 */
package com.torvera.android.ads.view.creativeview.googledfpwithamazontam

import com.amazon.device.ads.AdError

class GoogleDfpWithAmazonTamException : Exception {
    constructor(code: Int) : super("DFP ad error. code=$code")
    constructor(error: AdError) : super("Amazon ad error. code=${error.code}. message=${error.message}")
}
