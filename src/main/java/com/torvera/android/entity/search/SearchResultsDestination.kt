package com.torvera.android.entity.search

/** The results page that a search opens on: the newest recipes, or the most cooked. */
enum class SearchResultsDestination { LATEST, POPULAR }
