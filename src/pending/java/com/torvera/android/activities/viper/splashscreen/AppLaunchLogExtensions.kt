/*
 * Picks the launch log entry for an app start from the destination that a URL resolved to. Most
 * destinations log the URL with a category string. The four widget destinations log a widget
 * launch instead and drop the URL, and a missing destination logs "unknown". Branches are tried
 * from top to bottom, and the first match wins.
 */
package com.torvera.android.activities.viper.splashscreen

import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.puree.daifuku.logs.category.AppLaunchLog

/**
 * The when is an expression with no else, so it must cover every DestinationParams case, and a new
 * case will not compile until it gets a branch here. CATEGORY_LIST and RECIPE_CATEGORY both log as
 * "category". In the shared branch below, WEB logs as "web" and LOGIN logs as "login".
 */
fun AppLaunchLog.Companion.launchByUrl(url: String, params: DestinationParams?): AppLaunchLog = when (params) {
    is DestinationParams.RECIPE_DETAIL -> launchByUrl(url, "recipe")
    is DestinationParams.RECIPE_SEARCH -> launchByUrl(url, "search")
    is DestinationParams.USER_KITCHEN -> launchByUrl(url, "kitchen")
    is DestinationParams.CATEGORY_LIST -> launchByUrl(url, "category")
    is DestinationParams.RECIPE_CATEGORY -> launchByUrl(url, "category")
    is DestinationParams.MY_FOLDER -> launchByUrl(url, "myfolder")
    is DestinationParams.PS_LANDING_PAGE -> launchByUrl(url, "ps_landing_page")

    // Other destinations are logged with their lowercased class name
    DestinationParams.ACCOUNT_SWITCHING,
    DestinationParams.CATEGORY_LIST,
    DestinationParams.CONTENT_SUPPORT_REQUEST_NEW,
    DestinationParams.DAILY_ACCESS_RANKING,
    is DestinationParams.DELICIOUS_WAY,
    is DestinationParams.HASHTAG_TSUKUREPOS,
    is DestinationParams.HA_CONTEST,
    DestinationParams.HONOR_RECIPES,
    DestinationParams.HOT_RECIPE,
    is DestinationParams.IDEA_ARTICLE,
    is DestinationParams.INPUT_SEARCH_KEYWORD,
    is DestinationParams.KAIMONO,
    is DestinationParams.KAIMONO_FEATURE_DETAIL,
    DestinationParams.KAIMONO_FEATURE_LIST,
    is DestinationParams.KAIMONO_MART_STATION_DETAIL,
    DestinationParams.KAIMONO_MART_STATION_SETTING,
    is DestinationParams.KAIMONO_MESSAGE_DETAIL,
    DestinationParams.KAIMONO_MESSAGE_LIST,
    is DestinationParams.KAIMONO_PRODUCT_CATEGORY_DETAIL,
    is DestinationParams.KAIMONO_PRODUCT_CATEGORY_GROUP_DETAIL,
    DestinationParams.KAIMONO_PRODUCT_CATEGORY_GROUP_LIST,
    is DestinationParams.KAIMONO_PRODUCT_DETAIL,
    is DestinationParams.KAIMONO_SHOP_DETAIL,
    is DestinationParams.KAIMONO_USER_ORDERED_DELIVERY_DETAIL,
    DestinationParams.KAIMONO_USER_ORDERED_DELIVERY_LIST,
    DestinationParams.KAIMONO_USER_SETTING,
    is DestinationParams.KAIMONO_AVAILABLE_COUPON_LIST,
    DestinationParams.KEYWORD_RANKING,
    is DestinationParams.KIROKU,
    DestinationParams.KITCHEN_DATA,
    DestinationParams.KITCHEN_REPORT,
    DestinationParams.LAUNCH,
    DestinationParams.LOGIN,
    DestinationParams.LOGIN_MENU,
    DestinationParams.LOGOUT,
    DestinationParams.MY_KITCHEN,
    is DestinationParams.NEWS,
    DestinationParams.NEWS_LIST,
    DestinationParams.PREMIUM_CATEGORIES,
    DestinationParams.PREMIUM_KONDATE,
    DestinationParams.PRO_RECIPE,
    DestinationParams.RECEIVED_TSUKUREPO,
    DestinationParams.RECIPE_EDITOR,
    is DestinationParams.RECIPE_LIST,
    is DestinationParams.RECIPE_REPORT,
    DestinationParams.RE_OPEN,
    is DestinationParams.SAGASU,
    is DestinationParams.TREND,
    DestinationParams.USER_REGISTRATION,
    DestinationParams.VISITED_HISTORY,
    is DestinationParams.WEB -> launchByUrl(url, params.javaClass.simpleName.lowercase())

    // Widget launches log only the enum constant's name, so WidgetCategory.SEARCH gives "SEARCH",
    // and url is not used.
    DestinationParams.LAUNCH_BY_WIDGET -> launchByWidget(AppLauncher.WidgetCategory.LAUNCH.name)
    DestinationParams.INPUT_SEARCH_KEYWORD_BY_WIDGET -> launchByWidget(AppLauncher.WidgetCategory.SEARCH.name)
    DestinationParams.INPUT_SEARCH_VOICE_BY_WIDGET -> launchByWidget(AppLauncher.WidgetCategory.VOICE.name)
    is DestinationParams.RECIPE_DETAIL_BY_WIDGET -> launchByWidget(AppLauncher.WidgetCategory.RECIPE.name)

    // A null destination still logs the URL, with "unknown" as its category.
    null -> launchByUrl(url, "unknown")
}
