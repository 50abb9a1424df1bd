/*
 * Builders that turn hashtag-details card models into HashtagDetailsLog events. Each one takes ids
 * and a position from the card and maps the referrer and tab to their logName strings. It always
 * sets displayType to DEFAULT and leaves keyword, excludeKeyword and splitTestPattern null.
 * Because they extend the companion, callers write HashtagDetailsLog.tapRecipe(card, …), and that
 * call passes these fixed values on to the companion's fuller factory.
 */
package com.torvera.android.activities.hashtagdetails.util.ext

import com.torvera.android.activities.datastore.hashtagdetailstabcontents.HashtagDetailsTabContent
import com.torvera.android.activities.hashtagdetails.viper.recipes.HashtagDetailsPopularRecipesContract
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposContract
import com.torvera.android.activities.navigation.entity.HashtagDetailsLogReferrer
import com.torvera.android.activities.puree.daifuku.logs.category.HashtagDetailsLog
import com.torvera.android.activities.puree.daifuku.logs.type.HashtagDetailsDisplayType

internal fun HashtagDetailsLog.Companion.shownSearchResults(
    hashtagId: Long,
    tsukurepo2Card: HashtagDetailsTsukureposContract.Content.Tsukurepo2Card,
    referrer: HashtagDetailsLogReferrer,
): HashtagDetailsLog.ShownSearchResults {
    // The hashtagId comes from the caller rather than the card, and position is the card's
    // blockPosition.
    return shownSearchResults(
        tsukurepoId = tsukurepo2Card.tsukurepo2.id,
        recipeId = tsukurepo2Card.tsukurepo2.recipe.id,
        hashtagId = hashtagId,
        referrer = referrer.logName,
        position = tsukurepo2Card.blockPosition,
        displayType = HashtagDetailsDisplayType.DEFAULT,
        keyword = null,
        excludeKeyword = null,
        splitTestPattern = null,
    )
}

internal fun HashtagDetailsLog.Companion.tapRecipe(
    recipeCard: HashtagDetailsPopularRecipesContract.Content.RecipeCard,
    referrer: HashtagDetailsLogReferrer,
    hashtagDetailsTab: HashtagDetailsTabContent
): HashtagDetailsLog.TapRecipe {
    // Unlike the tsukurepo builders, this takes the hashtag id from the recipe card itself and the
    // position from the card's index rather than a blockPosition.
    return tapRecipe(
        recipeId = recipeCard.recipe.recipeDetail.id,
        hashtagId = recipeCard.recipe.hashtag.id,
        referrer = referrer.logName,
        position = recipeCard.index,
        hashtagDetailsTabType = hashtagDetailsTab.logName,
        displayType = HashtagDetailsDisplayType.DEFAULT,
        keyword = null,
        excludeKeyword = null,
        splitTestPattern = null,
    )
}

internal fun HashtagDetailsLog.Companion.tapTsukurepo(
    hashtagId: Long,
    tsukurepo2Card: HashtagDetailsTsukureposContract.Content.Tsukurepo2Card,
    referrer: HashtagDetailsLogReferrer,
    hashtagDetailsTab: HashtagDetailsTabContent
): HashtagDetailsLog.TapTsukurepo {
    // Uses the same mapping as shownSearchResults and adds the tab's logName as
    // hashtagDetailsTabType.
    return tapTsukurepo(
        tsukurepoId = tsukurepo2Card.tsukurepo2.id,
        recipeId = tsukurepo2Card.tsukurepo2.recipe.id,
        hashtagId = hashtagId,
        referrer = referrer.logName,
        position = tsukurepo2Card.blockPosition,
        hashtagDetailsTabType = hashtagDetailsTab.logName,
        displayType = HashtagDetailsDisplayType.DEFAULT,
        keyword = null,
        excludeKeyword = null,
        splitTestPattern = null,
    )
}
