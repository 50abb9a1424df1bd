/*
 * Unchecked load failure; a null error type yields the message GsmAdError -> null.
 */
package com.torvera.android.ads.view.creativeview.gsm

import jp.co.alrelor.torvera.sdk.AdError

class GsmLoadAdException: RuntimeException {
    constructor(message: String): super(message)
    constructor(errorType: AdError?): super("GsmAdError -> ${errorType?.name}")
}
