package com.torvera.android.analyticscontract.puree.logs.sharing

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName names, not the constant names, are the values written out.
 */
enum class ShareAction {
    @SerializedName("recipe")
    RECIPE,

    @SerializedName("user")
    USER,

    @SerializedName("tips")
    TIPS,

    @SerializedName("cooksnaps")
    COOKSNAPS
}
