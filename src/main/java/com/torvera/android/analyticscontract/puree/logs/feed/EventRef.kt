package com.torvera.android.analyticscontract.puree.logs.feed

import json.JsonField

/**
 * Each constant is tagged with the string that stands for it in the log output.
 */
enum class EventRef {
    @JsonField("feed")
    FEED,

    @JsonField("ingredient_list_page")
    INGREDIENT_LIST_PAGE,

    @JsonField("ingredient_detail_page")
    INGREDIENT_DETAIL_PAGE,
}
