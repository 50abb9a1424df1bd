package com.torvera.android.ads.view.creativeview.gsm

import jp.co.alrelor.torvera.sdk.b_2

class GsmLoadAdException: RuntimeException {
    constructor(message: String): super(message)
    constructor(errorType: b_2?): super("GsmAdError -> ${errorType?.name}")
}
