/*
 * Four widget categories that carry no extra data, ordered as declared.
 */
package com.torvera.android.activities.ui.navigation.constant

enum class WidgetCategory {
    LAUNCH, RECIPE, SEARCH, VOICE
}
