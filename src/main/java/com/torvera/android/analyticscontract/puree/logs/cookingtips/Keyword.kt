package com.torvera.android.analyticscontract.puree.logs.cookingtips

import json.JsonField

/**
 * Annotation values are the lower-case words, independent of the constant names.
 */
enum class Keyword {
    @JsonField("title")
    TITLE,

    @JsonField("section")
    SECTION
}
