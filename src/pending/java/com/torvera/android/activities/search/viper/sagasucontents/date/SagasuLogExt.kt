/*
 * Builders that turn a tapped contents item into a SagasuLog.TapContent by calling tapContent with
 * six positional arguments. Each one passes the item's contentId first and null second. It fills
 * only the slots that apply to that kind of item and leaves the rest null. The third slot holds a
 * query or keyword, the fourth a banner id, the fifth a position and the sixth a theme id.
 */
package com.torvera.android.activities.search.viper.sagasucontents.date

import com.torvera.android.activities.consts.FoodItemConsts
import com.torvera.android.activities.puree.daifuku.logs.category.SagasuLog
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents

internal fun SagasuLog.Companion.tapOpinion(content: SagasuContents.Opinion): SagasuLog.TapContent =
    tapContent(content.contentId, null, null, null, null, null)

/**
 * The position is taken from the search query item itself, not from the caller.
 */
internal fun SagasuLog.Companion.tapOsusumeSearchQuery(
    item: SagasuContents.OsusumeSearchQueries.SearchQuery
): SagasuLog.TapContent =
    tapContent(
        item.contentId,
        null,
        item.searchQuery,
        null,
        item.position,
        null
    )

/**
 * The position comes from the caller, and the theme's themeId fills the sixth slot.
 */
internal fun SagasuLog.Companion.tapThemeItem(
    content: SagasuContents.ThemeList,
    theme: FoodItemConsts.Theme,
    position: Int
): SagasuLog.TapContent =
    tapContent(
        content.contentId,
        null,
        null,
        null,
        position,
        theme.themeId
    )

/**
 * The keyword fills the third slot, the same slot tapOsusumeSearchQuery uses for its query. The
 * position comes from the caller.
 */
internal fun SagasuLog.Companion.tapKeywordGridListItem(
    content: SagasuContents.KeywordGridList.KeywordGridItem,
    position: Int
): SagasuLog.TapContent =
    tapContent(
        content.contentId,
        null,
        content.keyword,
        null,
        position,
        null
    )

/**
 * The banner's bannerId is the only value logged besides contentId.
 */
internal fun SagasuLog.Companion.tapImageBanner(content: SagasuContents.ImageBanner): SagasuLog.TapContent =
    tapContent(
        content.contentId,
        null,
        null,
        content.bannerId,
        null,
        null
    )

/**
 * Only the contentId and the caller's position are logged.
 */
internal fun SagasuLog.Companion.tapInformationListItem(
    item: SagasuContents.InformationList.InformationItem,
    position: Int
): SagasuLog.TapContent =
    tapContent(item.contentId, null, null, null, position, null)

/**
 * As in tapOpinion, only the contentId is logged.
 */
internal fun SagasuLog.Companion.tapOptionalUpdateBanner(content: SagasuContents.OptionalUpdateBanner): SagasuLog.TapContent =
    tapContent(content.contentId, null, null, null, null, null)
