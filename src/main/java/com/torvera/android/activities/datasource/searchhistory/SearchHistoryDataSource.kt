/*
 * Empty interface; OrmaSearchHistoryDataSource is its only shown implementation.
 */
package com.torvera.android.activities.datasource.searchhistory

interface SearchHistoryDataSource {

}
