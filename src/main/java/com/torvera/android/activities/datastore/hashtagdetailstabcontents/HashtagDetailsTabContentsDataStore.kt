/*
 * Contract for supplying the ordered tabs shown on hashtag details.
 */
package com.torvera.android.activities.datastore.hashtagdetailstabcontents

interface HashtagDetailsTabContentsDataStore {
    suspend fun getTabs(isPopularRecipes: Boolean): List<HashtagDetailsTabContent>
}
