package com.torvera.android.analyticscontract.puree.logs.sharing

import com.google.gson.annotations.SerializedName

/**
 * How a share was sent, sent as share_method.
 */
enum class ShareMethod {
    @SerializedName("android_share_sheet")
    ANDROID_SHARE_SHEET,

    @SerializedName("email")
    EMAIL,
}
