/*
 * Lists three suggestion kinds: default, report and guide.
 */
package com.torvera.android.activities.navigation.entity

enum class SuggestionType {
    DEFAULT, REPORT, GUIDE
}
