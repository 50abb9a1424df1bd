package com.torvera.android.analyticscontract.puree.logs.feed

/**
 * The metadata object that a feed recipe log nests under its metadata key.
 */
interface FeedRecipeMetadata
