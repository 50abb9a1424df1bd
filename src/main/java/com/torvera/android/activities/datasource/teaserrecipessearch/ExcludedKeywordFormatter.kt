package com.torvera.android.activities.datasource.teaserrecipessearch

// Prefixes a keyword with the exclusion marker.
object ExcludedKeywordFormatter : (String) -> CharSequence by({ "▲$it" })
