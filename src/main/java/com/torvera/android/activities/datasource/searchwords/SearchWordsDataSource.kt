/*
 * Marker type that PantrySearchWordsDataSource implements for search-word data sources.
 */
package com.torvera.android.activities.datasource.searchwords

interface SearchWordsDataSource
