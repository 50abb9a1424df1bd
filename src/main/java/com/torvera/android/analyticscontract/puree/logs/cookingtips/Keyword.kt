/*
 * Names the part of a cooking tip an editor log refers to, and Gson writes it as title or section.
 */
package com.torvera.android.analyticscontract.puree.logs.cookingtips

import com.google.gson.annotations.SerializedName

enum class Keyword {
    @SerializedName("title")
    TITLE,

    @SerializedName("section")
    SECTION
}
