/*
 * Builds SagasuLog tap events for each kind of contents item. Every builder calls tapContent and
 * always passes the item's contentId. It fills only the fields that kind has and leaves the rest
 * null, and recipeId is null in all of them.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents.content

import com.torvera.android.activities.consts.FoodItemConsts.Theme
import com.torvera.android.activities.puree.daifuku.logs.category.SagasuLog
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsContract.SagasuContents

/**
 * Only contentId identifies the tap, since no banner, keyword or position is recorded.
 */
fun SagasuLog.Companion.tapOptionalUpdateBanner(
    content: SagasuContents.OptionalUpdateBanner,
): SagasuLog.TapContent {
    return tapContent(
        contentId = content.contentId,
        recipeId = null,
        searchKeyword = null,
        bannerId = null,
        position = null,
        themeId = null,
    )
}

/**
 * Unlike the update banner, this event also records the banner's own bannerId.
 */
fun SagasuLog.Companion.tapImageBanner(
    content: SagasuContents.ImageBanner,
): SagasuLog.TapContent {
    return tapContent(
        contentId = content.contentId,
        recipeId = null,
        searchKeyword = null,
        bannerId = content.bannerId,
        position = null,
        themeId = null,
    )
}

/**
 * columnIndex becomes the position, and the tapped keyword becomes searchKeyword.
 */
fun SagasuLog.Companion.tapKeywordGridListItem(
    content: SagasuContents.KeywordGridList.KeywordGridItem,
    columnIndex: Int,
): SagasuLog.TapContent {
    return tapContent(
        contentId = content.contentId,
        recipeId = null,
        searchKeyword = content.keyword,
        bannerId = null,
        position = columnIndex,
        themeId = null,
    )
}

/**
 * rankingIndex is recorded as the position.
 */
fun SagasuLog.Companion.tapInformationListItem(
    item: SagasuContents.InformationList.InformationItem,
    rankingIndex: Int,
): SagasuLog.TapContent {
    return tapContent(
        contentId = item.contentId,
        recipeId = null,
        searchKeyword = null,
        bannerId = null,
        position = rankingIndex,
        themeId = null,
    )
}

/**
 * contentId comes from the whole list, the tapped theme supplies themeId widened to Long, and
 * rankingIndex is the position.
 */
fun SagasuLog.Companion.tapThemeItem(
    content: SagasuContents.ThemeList,
    theme: Theme,
    rankingIndex: Int,
): SagasuLog.TapContent {
    return tapContent(
        contentId = content.contentId,
        recipeId = null,
        searchKeyword = null,
        bannerId = null,
        position = rankingIndex,
        themeId = theme.themeId.toLong(),
    )
}

/**
 * Only contentId is set, the same as for the update banner.
 */
fun SagasuLog.Companion.tapOpinion(
    content: SagasuContents.Opinion,
): SagasuLog.TapContent {
    return tapContent(
        contentId = content.contentId,
        recipeId = null,
        searchKeyword = null,
        bannerId = null,
        position = null,
        themeId = null,
    )
}
