/*
 * Identifies which screen a tab title is requested for, either TOP or SEARCH_RESULT.
 */
package com.torvera.android.activities.datasource.sagasutabcontents

enum class SagasuScreen {
    TOP,
    SEARCH_RESULT
}
