/*
 * Web view destinations as enum constants, with NO_PATH last; each constant's ordinal follows this
 * declaration order.
 */
package com.torvera.android.activities.views;

public enum CustomWebViewPath$Torvera {
    ROOT,
    PRO_RECIPE,
    LOGIN_MENU,
    LOGIN,
    LOGOUT,
    KITCHEN_DATA,
    DAILY_RANKING,
    BARGAIN,
    CONTENT_SUPPORT_REQUEST_NEW,
    USER_REGISTRATION,
    MY_KITCHEN,
    RECIPE_EDITOR,
    NO_PATH
}
