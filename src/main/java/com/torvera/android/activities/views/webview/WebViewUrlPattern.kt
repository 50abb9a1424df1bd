/*
 * Eight WebView URL categories; no matching logic lives here.
 */
package com.torvera.android.activities.views.webview

enum class WebViewUrlPattern {
    RECIPE_CONTEST,
    TIEUP,
    LESSON,
    EVENT,
    REVIEW,
    COOKING_BASICS,
    USER_KITCHEN,
    DROP_COMPLETED;
}
