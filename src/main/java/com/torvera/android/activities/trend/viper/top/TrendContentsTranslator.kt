/*
 * Converts a list of datastore trend contents into the contract models that the trend top screen
 * works with. The entry point is translate, which dispatches each content by type to private
 * extension helpers. Those helpers fill in ids, positions, colors, images and dates, and they pass
 * the section's contentId down as a shared key. One input content can become zero, one or several
 * output entries: HotHashTags expands into a title plus one entry per hashtag, and
 * UnexpectedContents is dropped. The Single overload applies the same mapping to each emitted
 * list.
 */
package com.torvera.android.activities.trend.viper.top

import android.graphics.Color
import android.net.Uri
import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents
import com.torvera.android.activities.trend.R
import io.reactivex.Single
import kotlin.math.roundToInt
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import java.util.Date

interface TrendContentsTranslator {

    /**
     * Output order follows input order, with each content's entries written in place, so a list
     * like [ImageBanner, HotHashTags] gives the banner first and then the hashtag entries. An
     * empty input gives an empty list.
     */
    fun translate(result: List<TrendContents>): List<TrendContentsContract.TrendContents> {
        // apply returns the mutable list itself, exposed as a read-only List.
        return mutableListOf<TrendContentsContract.TrendContents>().apply {
            result.forEach { content ->
                when (content) {
                    is TrendContents.ImageBanner -> {
                        add(toImageBanner(content, content.contentId))
                    }

                    is TrendContents.HotHashTags -> {
                        // addAll rather than add, because one hot-hashtags section yields a list:
                        // its optional title followed by one HashtagContent per hashtag.
                        addAll(toHotHashtags(content, content.contentId))
                    }

                    is TrendContents.OneDayJackBanner -> {
                        // Unlike the image banner, the helper for this type reads contentId from
                        // the content itself instead of taking a key argument.
                        add(toOneDayJackBanner(content))
                    }

                    is TrendContents.AdRect -> {
                        add(toAdRect(content))
                    }

                    is TrendContents.IdeaArticleCarousel -> {
                        add(toArticles(content.body.articles, content.contentId))
                    }

                    is TrendContents.TrendIdeaCarousel3 -> {
                        toTrendIdeaCarousel3(content.body, content.contentId)
                    }

                    is TrendContents.TsukurepoPartyTsukurepos -> {
                        add(toTsukurepoPartyTsukurepos(content.body.tsukurepoPartyContents, content.contentId))
                    }

                    is TrendContents.UnexpectedContents -> Unit
                }
            }
        }
    }

    /**
     * The mapping runs inside Rx map on each emitted list. Any error from upstream or from
     * translate reaches subscribers as an onError.
     */
    fun Single<List<TrendContents>>.translate(): Single<List<TrendContentsContract.TrendContents>> {
        return this.map { translate(it) }
    }
}

/**
 * Only the exact strings "ps" and "hot" map to a drawable; any other value gives 0, the same value
 * toHashtagTitle uses when the icon is null.
 */
private fun TrendContentsTranslator.convertToTitleBadgeIcon(icon: String): Int {
    return when (icon) {
        "ps" -> R.drawable.icon_premium_s
        "hot" -> R.drawable.ic_hot_orange_20dp
        else -> 0
    }
}

private fun TrendContentsTranslator.toHashtagTitle(title: TrendContents.Title, key: String): TrendContentsContract.TrendContents.Title {
    return TrendContentsContract.TrendContents.Title(
        contentId = key,
        text = title.text,
        caption = title.caption,
        badge = title.icon?.let(this::convertToTitleBadgeIcon) ?: 0,
    )
}

/**
 * Missing fields get defaults instead of nulls: the url falls back to the string form of
 * Uri.EMPTY, and both raw dimensions fall back to 0. tofuImageParams is passed through unchanged.
 */
private fun TrendContentsTranslator.toImage(image: TrendContents.Image): TrendContentsContract.TrendContents.Image {
    return TrendContentsContract.TrendContents.Image(
        url = image.url ?: Uri.EMPTY.toString(),
        rawWidth = image.rawWidth ?: 0,
        rawHeight = image.rawHeight ?: 0,
        tofuImageParams = image.tofuImageParams,
    )
}

private fun TrendContentsTranslator.toImageBanner(banner: TrendContents.ImageBanner, key: String): TrendContentsContract.TrendContents.ImageBanner {
    return TrendContentsContract.TrendContents.ImageBanner(
        contentId = key,
        bannerId = banner.body.bannerId,
        image = toImage(banner.body.image),
        link = banner.body.link,
    )
}

private fun TrendContentsTranslator.toOneDayJackBanner(banner: TrendContents.OneDayJackBanner): TrendContentsContract.TrendContents.OneDayJackBanner {
    // A null image url falls back to an empty string here, not to Uri.EMPTY as in toImage.
    return TrendContentsContract.TrendContents.OneDayJackBanner(
        contentId = banner.contentId,
        image = banner.body.image.url ?: "",
        link = banner.body.link,
    )
}

/**
 * contentId here carries the article's position from toArticles, not a content id; it ends up in
 * position.
 */
private fun TrendContentsTranslator.toArticle(article: TrendContents.IdeaArticleCarousel.Body.Article, key: String, contentId: Int): TrendContentsContract.TrendContents.Articles.Article {
    return TrendContentsContract.TrendContents.Articles.Article(
        contentId = key,
        id = article.id,
        tieUp = article.tieUp,
        title = article.title,
        image = toImage(article.image),
        publishedAt = article.publishedAt.toDate(),
        position = contentId,
    )
}

/**
 * Each article gets its zero-based position in the carousel as the third argument, which toArticle
 * stores as position; all articles share the section's key.
 */
private fun TrendContentsTranslator.toArticles(articles: List<TrendContents.IdeaArticleCarousel.Body.Article>, key: String): TrendContentsContract.TrendContents.Articles {
    return TrendContentsContract.TrendContents.Articles(
        contentId = key,
        articles = articles.mapIndexed { index, article -> toArticle(article, key, index) },
    )
}

private fun TrendContentsTranslator.toHashtag(hashtag: TrendContents.Hashtag, key: String): TrendContentsContract.TrendContents.Hashtag {
    return TrendContentsContract.TrendContents.Hashtag(
        contentId = key,
        displayTsukurepo2sCount = hashtag.displayTsukurepo2sCount,
        id = hashtag.id,
        name = hashtag.name,
        tsukurepo2sCount = hashtag.tsukurepo2sCount,
    )
}

/**
 * Each tsukurepo2 gets its zero-based index inside this hashtag's list as position, and every item
 * shares the same hashtagsIndex and parent hashtag.
 */
private fun TrendContentsTranslator.toTsukurepo2Contents(
    tsukurepo2s: List<TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content>,
    key: String,
    hashtagContent: TrendContents.HotHashTags.Body.HashtagContent,
    hashtagsIndex: Int,
): List<TrendContentsContract.TrendContents.HashtagContent.Tsukurepo2Content> {
    return tsukurepo2s.mapIndexed { index, tsukurepo2 ->
        toTsukurepo2Content(
            tsukurepo2,
            key = key,
            hashtagContent = hashtagContent,
            index = index,
            hashtagsIndex = hashtagsIndex,
        )
    }
}

/**
 * index is the hashtag's zero-based place in the section. It becomes the HashtagTitle position,
 * the hotHashtagPosition of this entry and of each tsukurepo2. For example, the second hashtag
 * with three tsukurepo2s gets title position 1, tsukurepo2 positions 0, 1 and 2, and More position
 * 3.
 */
private fun TrendContentsTranslator.toHashtagContent(hashtagContent: TrendContents.HotHashTags.Body.HashtagContent, key: String, index: Int): TrendContentsContract.TrendContents.HashtagContent {
    // The hashtag is built once and the same instance is shared by the content, its title and its
    // more cell.
    val hashtag = toHashtag(hashtagContent.hashtag, key)
    // More.position is the number of tsukurepo2s in this hashtag's content: the more cell follows
    // them, so an empty list gives 0.
    return TrendContentsContract.TrendContents.HashtagContent(
        contentId = key,
        hashtag = hashtag,
        tsukurepo2s = toTsukurepo2Contents(hashtagContent.tsukurepo2s, key, hashtagContent, index),
        publishedAt = hashtagContent.publishedAt.toDate(),
        hashtagTitle = TrendContentsContract.TrendContents.HashtagTitle(
            contentId = key,
            hashtag = hashtag,
            position = index,
        ),
        more = TrendContentsContract.TrendContents.More(
            contentId = key,
            hashtag = hashtag,
            position = hashtagContent.tsukurepo2s.size,
        ),
        hotHashtagPosition = index,
    )
}

/**
 * Every converted hashtag carries the section key, not its own id, as contentId.
 */
private fun TrendContentsTranslator.toHashtags(hashtags: List<TrendContents.Hashtag>, key: String): List<TrendContentsContract.TrendContents.Hashtag> {
    return hashtags.map { hashtag -> toHashtag(hashtag, key) }
}

private fun TrendContentsTranslator.toHotHashtags(hotHashTags: TrendContents.HotHashTags, key: String): List<TrendContentsContract.TrendContents> {
    return mutableListOf<TrendContentsContract.TrendContents>().apply {
        // A null title adds nothing, so the section's entries then begin directly with the first
        // HashtagContent.
        hotHashTags.body.title?.let { title ->
            add(toHashtagTitle(title, key))
        }
        addAll(
            hotHashTags.body.hashtags.mapIndexed { index, hashtagContent ->
                toHashtagContent(hashtagContent, key, index)
            }
        )
    }
}

/**
 * itemType is compared by exact, case-sensitive string, so any other spelling becomes Unknown.
 */
private fun TrendContentsTranslator.toItem(item: TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item): TrendContentsContract.TrendContents.HashtagContent.Tsukurepo2Content.Item {
    return when (item.itemType) {
        "PHOTO" -> {
            // Only tofuImageParams is set here; the other Image fields keep the constructor's
            // defaults. A null media gives null params.
            val image = TrendContentsContract.TrendContents.Image(
                tofuImageParams = item.media?.tofuImageParams,
            )
            TrendContentsContract.TrendContents.HashtagContent.Tsukurepo2Content.Item.Photo(image)
        }

        "VIDEO" -> {
            // A video item with no video data still becomes Video, with an empty thumbnail list.
            TrendContentsContract.TrendContents.HashtagContent.Tsukurepo2Content.Item.Video(item.video?.thumbnailUrls ?: emptyList())
        }

        else -> TrendContentsContract.TrendContents.HashtagContent.Tsukurepo2Content.Item.Unknown
    }
}

private fun TrendContentsTranslator.toItems(items: List<TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item>): List<TrendContentsContract.TrendContents.HashtagContent.Tsukurepo2Content.Item> {
    return items.map { item -> toItem(item) }
}

/**
 * mapNotNull drops UnexpectedCarouselItem entries, so the carousel may hold fewer items than the
 * body. Both article and navigation items take their image from tofuImageParams only.
 */
private fun TrendContentsTranslator.toTrendIdeaCarousel3(body: TrendContents.TrendIdeaCarousel3.Body, key: String): TrendContentsContract.TrendContents.TrendIdeaCarousel3 {
    return TrendContentsContract.TrendContents.TrendIdeaCarousel3(
        contentId = key,
        carouselItems = body.carouselItems.mapNotNull { carouselItem ->
            when (carouselItem) {
                is TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleItem -> {
                    TrendContentsContract.TrendContents.TrendIdeaCarousel3.CarouselItem.Article(
                        type = carouselItem.type,
                        title = carouselItem.content.title,
                        image = carouselItem.content.image.tofuImageParams,
                        publishedAt = carouselItem.content.publishedAt.toDate(),
                        category = TrendContentsContract.TrendContents.TrendIdeaCarousel3.CarouselItem.Article.Category(
                            text = carouselItem.content.category.text,
                            color = toColor(carouselItem.content.category.color.rgba),
                        ),
                    )
                }

                is TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem -> {
                    TrendContentsContract.TrendContents.TrendIdeaCarousel3.CarouselItem.ArticleListNavigation(
                        type = carouselItem.type,
                        image = carouselItem.content.image.tofuImageParams,
                    )
                }

                is TrendContents.TrendIdeaCarousel3.Body.CarouselItem.UnexpectedCarouselItem -> null
            }
        },
        appearances = body.appearances?.let { toAppearances(it) },
    )
}

/**
 * index is the position within the hashtag's tsukurepo2 list, and hashtagsIndex is the hashtag's
 * position within the section. The hashtag id comes from the parent content, not from this
 * tsukurepo2's own hashtags.
 */
private fun TrendContentsTranslator.toTsukurepo2Content(
    tsukurepo2: TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content,
    key: String,
    hashtagContent: TrendContents.HotHashTags.Body.HashtagContent,
    index: Int,
    hashtagsIndex: Int,
): TrendContentsContract.TrendContents.HashtagContent.Tsukurepo2Content {
    return TrendContentsContract.TrendContents.HashtagContent.Tsukurepo2Content(
        contentId = key,
        id = tsukurepo2.id,
        image = TrendContentsContract.TrendContents.Image(
            tofuImageParams = tsukurepo2.tofuImageParams,
        ),
        comment = tsukurepo2.comment,
        // Always true for several items; a single item only when it is a video
        hasVideo = if (tsukurepo2.items.size > 1) {
            true
        } else {
            // any over an empty items list is false, so a tsukurepo2 with no items has hasVideo
            // false.
            tsukurepo2.items.any { it.itemType == "VIDEO" }
        },
        hashtags = toHashtags(tsukurepo2.hashtags, key),
        items = toItems(tsukurepo2.items),
        hashtagId = hashtagContent.hashtag.id,
        hotHashtagPosition = hashtagsIndex,
        position = index,
    )
}

/**
 * The required colors (term, text and background) are always converted. The border and button
 * background colors stay null when the color or its rgba is absent.
 */
private fun TrendContentsTranslator.toTsukurepoPartyTsukurepos(
    tsukurepoPartyTsukurepos: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents,
    key: String,
): TrendContentsContract.TrendContents.TsukurepoPartyTsukurepos {
    return TrendContentsContract.TrendContents.TsukurepoPartyTsukurepos(
        contentId = key,
        message = tsukurepoPartyTsukurepos.message,
        term = TrendContentsContract.TrendContents.TsukurepoPartyTsukurepos.Term(
            color = toColor(tsukurepoPartyTsukurepos.termColor.rgba),
            text = tsukurepoPartyTsukurepos.term,
        ),
        tsukurepo2s = tsukurepoPartyTsukurepos.tsukurepo2s.map { tsukurepo2 ->
            TrendContentsContract.TrendContents.TsukurepoPartyTsukurepos.Tsukurepo2(
                id = tsukurepo2.id,
                image = tsukurepo2.items.firstOrNull()?.let {
                    TrendContentsContract.TrendContents.TsukurepoPartyTsukurepos.Tsukurepo2.Image(
                        videoThumbnail = it.video?.thumbnailUrls?.firstOrNull(),
                        tofuImageParams = it.media?.tofuImageParams,
                    )
                },
                sinceText = tsukurepo2.created.toTsukurepoPartySinceText(),
            )
        },
        userImages = tsukurepoPartyTsukurepos.tsukurepo2s.mapNotNull {
            it.user.media?.custom
        },
        totalCount = tsukurepoPartyTsukurepos.totalCount,
        button = TrendContentsContract.TrendContents.TsukurepoPartyTsukurepos.Button(
            text = tsukurepoPartyTsukurepos.linkButton.title,
            hashtagId = tsukurepoPartyTsukurepos.hashtagId,
            borderColor = tsukurepoPartyTsukurepos.linkButton.borderColor?.rgba?.let { toColor(it) },
            backgroundColor = tsukurepoPartyTsukurepos.linkButton.backgroundColor?.rgba?.let { toColor(it) },
            textColor = toColor(tsukurepoPartyTsukurepos.linkButton.textColor.rgba),
        ),
        backGroundColor = toColor(tsukurepoPartyTsukurepos.backgroundColor.rgba),
    )
}

private fun TrendContentsTranslator.toAdRect(adRect: TrendContents.AdRect): TrendContentsContract.TrendContents.AdRect {
    return TrendContentsContract.TrendContents.AdRect(
        contentId = adRect.contentId,
        adType = adRect.body.adType,
    )
}

private fun TrendContentsTranslator.toAppearances(appearances: TrendContents.TrendIdeaCarousel3.Body.Appearances): TrendContentsContract.TrendContents.TrendIdeaCarousel3.Appearances {
    return TrendContentsContract.TrendContents.TrendIdeaCarousel3.Appearances(
        indicatorColor = appearances.indicatorColor?.rgba?.let { toColor(it) },
    )
}

/**
 * Alpha arrives as a fraction and is scaled to 0..255, while r, g and b are passed as they are.
 * For example, a = 0.5 gives 127.5, which roundToInt turns into 128.
 */
private fun TrendContentsTranslator.toColor(rgba: TrendContents.Rgba): Int {
    return Color.argb(
        (rgba.a * 255).roundToInt(),
        rgba.r,
        rgba.g,
        rgba.b,
    )
}

/**
 * The zone is dropped: only the instant is kept in the java.util.Date.
 */
private fun ZonedDateTime.toDate(): Date = DateTimeUtils.toDate(toInstant())

/**
 * Buckets seconds at 60, 60*60, 24*60*60 and 7*24*60*60; for example, 7200 seconds gives "2時間前".
 */
internal fun ZonedDateTime.toTsukurepoPartySinceText(
    currentTime: ZonedDateTime = ZonedDateTime.now(),
): String =
    Duration.between(this, currentTime).run {
        // Buckets are half-open and use integer division, so 90 seconds gives 1 minute and 86399
        // seconds gives 23 hours. From 86400 seconds up to under 604800, the day count comes from
        // toDays, so 3 days gives 3.
        when (seconds) {
            in 0..<60 -> "たった今"
            in 60..<60 * 60 -> "${seconds / 60}分前"
            in 60 * 60..<24 * 60 * 60 -> "${seconds / (60 * 60)}時間前"
            in 24 * 60 * 60..<7 * 24 * 60 * 60 -> "${toDays()}日前"
            else -> "1週間以上前"
        }
    }
