/*
 * Enumerates three suggestion kinds; declaration order fixes each constant's ordinal.
 */
package com.torvera.android.activities.ui.navigation.entity

enum class SuggestionType {
    DEFAULT,
    REPORT,
    GUIDE
}
