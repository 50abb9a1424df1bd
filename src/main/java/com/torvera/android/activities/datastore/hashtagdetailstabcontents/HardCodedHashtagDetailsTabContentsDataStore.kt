/*
 * Returns a fixed tab list, tsukurepos first and then popular recipes, whatever isPopularRecipes
 * is; nothing is loaded.
 */
package com.torvera.android.activities.datastore.hashtagdetailstabcontents

import javax.inject.Inject

class HardCodedHashtagDetailsTabContentsDataStore @Inject constructor() : HashtagDetailsTabContentsDataStore {

    override suspend fun getTabs(isPopularRecipes: Boolean): List<HashtagDetailsTabContent> {
        return listOf(
            HashtagDetailsTabContent.Tsukurepos,
            HashtagDetailsTabContent.PopularRecipes,
        )
    }
}
