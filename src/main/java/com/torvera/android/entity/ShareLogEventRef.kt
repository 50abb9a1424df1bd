package com.torvera.android.entity

import hn.b_2

/**
 * Each constant's b_2 string is given explicitly in lowercase snake case.
 */
enum class ShareLogEventRef {
    @b_2("feed")
    FEED,

    @b_2("ingredient_detail_page")
    INGREDIENT_DETAIL_PAGE,

    @b_2("cooksnap_post")
    COOKSNAP_POST,

    @b_2("cooksnap_detail_page")
    COOKSNAP_DETAIL_PAGE,

    @b_2("recipe_post")
    RECIPE_POST;
}
