/*
 * Declares a data source type whose only member is a choice of ordering.
 */
package com.torvera.android.activities.datasource.hotkeyword

interface HotKeywordsDataSource {

    enum class OrderType {
        POPULARITY,
        DATE
    }

}
