/*
 * Builds TrendLog events from trend-tab content models, always tagging them with TrendTabType.TOP
 * and copying the content's ids and positions into the TrendLog companion factory of the same
 * name. Each function is an extension on TrendLog.Companion, so callers write
 * TrendLog.tapArticle(article) and similar. Inside each one, overload resolution sends the call on
 * to the factory that takes the raw fields.
 */
package com.torvera.android.activities.trend.tools.ext

import com.torvera.android.activities.puree.daifuku.logs.category.TrendLog
import com.torvera.android.activities.puree.daifuku.logs.type.TrendTabType
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents

/**
 * Every branch fills the seven showContent arguments by position: comma-joined article ids go
 * third, bannerId fourth, hotHashtagPosition fifth, hashtag id sixth and comma-joined tsukurepo2
 * ids seventh. For example, articles with ids 3 and 7 give "3,7". AdRect, Title, OneDayJackBanner
 * and any other variant log only the content id.
 */
fun TrendLog.Companion.showContent(content: TrendContents): TrendLog.ShowContent =
    when (content) {
        is TrendContents.Articles -> showContent(
            TrendTabType.TOP,
            content.contentId,
            content.articles.joinToString(",") { it.id.toString() },
            null,
            null,
            null,
            null
        )
        is TrendContents.HashtagContent -> showContent(
            TrendTabType.TOP,
            content.contentId,
            null,
            null,
            content.hotHashtagPosition,
            content.hashtag.id,
            content.tsukurepo2s.joinToString(",") {
                it.id.toString()
            }
        )
        is TrendContents.ImageBanner -> showContent(
            TrendTabType.TOP,
            content.contentId,
            null,
            content.bannerId,
            null,
            null,
            null
        )
        is TrendContents.AdRect,
        is TrendContents.Title,
        is TrendContents.OneDayJackBanner -> showContent(TrendTabType.TOP, content.contentId, null, null, null, null, null)
        else -> showContent(TrendTabType.TOP, content.contentId, null, null, null, null, null)
    }

fun TrendLog.Companion.tapPastArticleList(article: TrendContents.Articles.Article): TrendLog.TapPastArticleList =
    tapPastArticleList(
        TrendTabType.TOP,
        article.contentId
    )

/**
 * Declares no return type and calls tapImageBanner by named arguments, with the same three fields
 * the ImageBanner extension below passes by position.
 */
fun TrendLog.Companion.tapInAppImageBanner(inAppImageBanner: TrendContents.InAppImageBanner) =
    tapImageBanner(
        trendTabType = TrendTabType.TOP,
        contentId = inAppImageBanner.contentId,
        bannerId = inAppImageBanner.bannerId
    )

fun TrendLog.Companion.tapArticle(article: TrendContents.Articles.Article): TrendLog.TapArticle =
    tapArticle(
        TrendTabType.TOP,
        article.contentId,
        article.id,
        article.position
    )

fun TrendLog.Companion.tapAd(adRect: TrendContents.AdRect): TrendLog.TapAd =
    tapAd(TrendTabType.TOP, adRect.contentId)

fun TrendLog.Companion.tapHotHashtag(title: TrendContents.HashtagTitle): TrendLog.TapHotHashtag =
    tapHotHashtag(TrendTabType.TOP, title.contentId, title.hashtag.id, title.position)

fun TrendLog.Companion.tapOneDayJackBanner(oneDayJackBanner: TrendContents.OneDayJackBanner): TrendLog.TapOneDayJackBanner =
    tapOneDayJackBanner(TrendTabType.TOP, oneDayJackBanner.contentId)

/**
 * Unlike tapMore, which reads the id from its hashtag object, a tsukurepo carries hashtagId and
 * hotHashtagPosition itself.
 */
fun TrendLog.Companion.tapTsukurepo(tsukurepo2: TrendContents.HashtagContent.Tsukurepo2Content): TrendLog.TapTsukurepo =
    tapTsukurepo(
        TrendTabType.TOP,
        tsukurepo2.contentId,
        tsukurepo2.hashtagId,
        tsukurepo2.hotHashtagPosition,
        tsukurepo2.id,
        tsukurepo2.position
    )

fun TrendLog.Companion.tapMore(more: TrendContents.More): TrendLog.TapMore =
    tapMore(
        TrendTabType.TOP,
        more.contentId,
        more.hashtag.id,
        more.position
    )

fun TrendLog.Companion.tapImageBanner(imageBanner: TrendContents.ImageBanner): TrendLog.TapImageBanner =
    tapImageBanner(
        TrendTabType.TOP,
        imageBanner.contentId,
        imageBanner.bannerId
    )
