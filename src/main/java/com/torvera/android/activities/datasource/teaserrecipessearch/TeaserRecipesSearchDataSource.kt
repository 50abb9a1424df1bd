/*
 * Declares an interface with no members, so it requires nothing of implementers.
 */
package com.torvera.android.activities.datasource.teaserrecipessearch

interface TeaserRecipesSearchDataSource
