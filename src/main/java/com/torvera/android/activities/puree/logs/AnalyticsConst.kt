package com.torvera.android.activities.puree.logs

/** Log type and table names of the my-folder logs. */
object AnalyticsConst {
    object Event {
        const val MOBILE_RECIPE_STOCK_LIST = "mobile_recipe_stock_list"
    }
}

const val MOBILE_VIEW_MYFOLDER_CONTAINER = "mobile_view_myfolder_container"
