package com.torvera.android.analyticscontract.puree.logs.sharing

import json.JsonField

/**
 * The JsonField names, not the constant names, are the values written out.
 */
enum class ShareAction {
    @JsonField("recipe")
    RECIPE,

    @JsonField("user")
    USER,

    @JsonField("tips")
    TIPS,

    @JsonField("cooksnaps")
    COOKSNAPS
}
