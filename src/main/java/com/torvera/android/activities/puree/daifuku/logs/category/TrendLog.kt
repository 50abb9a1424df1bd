/*
 * Builds analytics event payloads for the trend screen. Each nested class stands for one event.
 * When it is constructed, it fills its properties JsonObject from the jsonObjectOf call, which
 * carries category "trend" and the class's own event name, then adds one key per constructor
 * argument. Callers create events through the companion object's functions, and each one forwards
 * its arguments unchanged to the matching constructor. Instances share no state. Because
 * properties is built in the initializer, nothing has to be called before it is read.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.torvera.android.activities.puree.daifuku.logs.type.TrendTabType
import com.google.gson.JsonObject

/**
 * Sealed, so every trend event kind lives in this file and a when over TrendLog can be exhaustive.
 * Subclasses differ only in the event name and the keys they add to properties, the member each
 * overrides from LogCategory.
 */
sealed class TrendLog : LogCategory {

    /**
     * Five of the seven values are nullable, so one class covers content shown with or without
     * articles, a banner, a hot hashtag or tsukurepo; fields a content lacks are passed as null.
     */
    class ShowContent(
        private val trendTabType: TrendTabType,
        private val contentId: String,
        private val articleIds: String?,
        private val bannerId: String?,
        private val hotHashtagPosition: Int?,
        private val hashtagId: Long?,
        private val tsukurepoIds: String?
    ) : TrendLog() {

        /**
         * Evaluated once, in the constructor, so every read returns the same object. Gson keeps
         * insertion order, so the keys added below serialize in the order of these calls.
         */
        override val properties: JsonObject = jsonObjectOf("event_category", "trend", "event_name", "show_content").apply {
            // The tab is recorded through toString(), so any change to how TrendTabType renders
            // itself changes the logged value.
            addProperty("trend_tab_type", trendTabType.toString())
            addProperty("content_id", contentId)
            // Gson's addProperty writes a null String or Number as JSON null instead of omitting
            // the key. So article_ids, banner_id, hot_hashtag_position, hashtag_id and
            // tsukurepo_ids appear in every ShowContent payload, null or not.
            addProperty("article_ids", articleIds)
            addProperty("banner_id", bannerId)
            addProperty("hot_hashtag_position", hotHashtagPosition)
            addProperty("hashtag_id", hashtagId)
            addProperty("tsukurepo_ids", tsukurepoIds)
        }
    }

    /**
     * Example: TapArticle(tab, "c1", 42L, 3) yields event_name "tap_article", trend_tab_type from
     * tab.toString(), content_id "c1", and article_id 42 and position 3 as JSON numbers.
     */
    class TapArticle(
        private val trendTabType: TrendTabType,
        private val contentId: String,
        private val articleId: Long,
        private val position: Int
    ) : TrendLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "trend", "event_name", "tap_article").apply {
            addProperty("trend_tab_type", trendTabType.toString())
            addProperty("content_id", contentId)
            addProperty("article_id", articleId)
            addProperty("position", position)
        }
    }

    /**
     * Carries only the tab and content id, as do TapOneDayJackBanner and TapAd; the three payloads
     * differ solely in event_name.
     */
    class TapPastArticleList(
        private val trendTabType: TrendTabType,
        private val contentId: String
    ) : TrendLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "trend", "event_name", "tap_past_article_list").apply {
            addProperty("trend_tab_type", trendTabType.toString())
            addProperty("content_id", contentId)
        }
    }

    /**
     * bannerId is non-null here, unlike in ShowContent, so banner_id always holds a string for
     * this event.
     */
    class TapImageBanner(
        private val trendTabType: TrendTabType,
        private val contentId: String,
        private val bannerId: String
    ) : TrendLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "trend", "event_name", "tap_image_banner").apply {
            addProperty("trend_tab_type", trendTabType.toString())
            addProperty("content_id", contentId)
            addProperty("banner_id", bannerId)
        }
    }

    class TapOneDayJackBanner(
        private val trendTabType: TrendTabType,
        private val contentId: String
    ) : TrendLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "trend", "event_name", "tap_one_day_jack_banner").apply {
            addProperty("trend_tab_type", trendTabType.toString())
            addProperty("content_id", contentId)
        }
    }

    class TapAd(
        private val trendTabType: TrendTabType,
        private val contentId: String
    ) : TrendLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "trend", "event_name", "tap_ad").apply {
            addProperty("trend_tab_type", trendTabType.toString())
            addProperty("content_id", contentId)
        }
    }

    /**
     * hashtagId and position are required here, while TapTsukurepo and TapMore accept null for
     * hashtagId and log it as JSON null.
     */
    class TapHotHashtag(
        private val trendTabType: TrendTabType,
        private val contentId: String,
        private val hashtagId: Long,
        private val position: Int
    ) : TrendLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "trend", "event_name", "tap_hot_hashtag").apply {
            addProperty("trend_tab_type", trendTabType.toString())
            addProperty("content_id", contentId)
            addProperty("hashtag_id", hashtagId)
            addProperty("position", position)
        }
    }

    class TapTsukurepo(
        private val trendTabType: TrendTabType,
        private val contentId: String,
        private val hashtagId: Long?,
        private val hotHashtagPosition: Int?,
        private val tsukurepoId: Long,
        private val position: Int
    ) : TrendLog() {

        /**
         * hashtag_id and hot_hashtag_position become JSON null when passed null; tsukurepo_id and
         * position are always numbers.
         */
        override val properties: JsonObject = jsonObjectOf("event_category", "trend", "event_name", "tap_tsukurepo").apply {
            addProperty("trend_tab_type", trendTabType.toString())
            addProperty("content_id", contentId)
            addProperty("hashtag_id", hashtagId)
            addProperty("hot_hashtag_position", hotHashtagPosition)
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("position", position)
        }
    }

    class TapMore(
        private val trendTabType: TrendTabType,
        private val contentId: String,
        private val hashtagId: Long?,
        private val position: Int
    ) : TrendLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "trend", "event_name", "tap_more").apply {
            addProperty("trend_tab_type", trendTabType.toString())
            addProperty("content_id", contentId)
            addProperty("hashtag_id", hashtagId)
            addProperty("position", position)
        }
    }

    /**
     * This and TapTsukurepoPartyHashtag share the tab and content keys and add a single id each,
     * tsukurepo_id or hashtag_id.
     */
    class TapTsukurepoPartyTsukurepo(
        private val trendTabType: TrendTabType,
        private val contentId: String,
        private val tsukurepoId: Long
    ) : TrendLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "trend", "event_name", "tap_tsukurepo_party_tsukurepo").apply {
            addProperty("trend_tab_type", trendTabType.toString())
            addProperty("content_id", contentId)
            addProperty("tsukurepo_id", tsukurepoId)
        }
    }

    class TapTsukurepoPartyHashtag(
        private val trendTabType: TrendTabType,
        private val contentId: String,
        private val hashtagId: Long
    ) : TrendLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "trend", "event_name", "tap_tsukurepo_party_hashtag").apply {
            addProperty("trend_tab_type", trendTabType.toString())
            addProperty("content_id", contentId)
            addProperty("hashtag_id", hashtagId)
        }
    }

    /**
     * Factories mirror the constructors one to one and pass arguments by position, so adding a
     * field means keeping the parameter order identical in both the factory and the constructor.
     */
    companion object {

        /**
         * articleIds, bannerId and tsukurepoIds are all String?, so a misordered argument here
         * still compiles and is logged under the wrong key.
         */
        fun showContent(
            trendTabType: TrendTabType,
            contentId: String,
            articleIds: String?,
            bannerId: String?,
            hotHashtagPosition: Int?,
            hashtagId: Long?,
            tsukurepoIds: String?
        ) = ShowContent(
            trendTabType,
            contentId,
            articleIds,
            bannerId,
            hotHashtagPosition,
            hashtagId,
            tsukurepoIds
        )

        fun tapArticle(
            trendTabType: TrendTabType,
            contentId: String,
            articleId: Long,
            position: Int
        ) = TapArticle(
            trendTabType,
            contentId,
            articleId,
            position
        )

        fun tapPastArticleList(
            trendTabType: TrendTabType,
            contentId: String
        ) = TapPastArticleList(trendTabType, contentId)

        fun tapImageBanner(
            trendTabType: TrendTabType,
            contentId: String,
            bannerId: String
        ) = TapImageBanner(
            trendTabType,
            contentId,
            bannerId
        )

        fun tapOneDayJackBanner(
            trendTabType: TrendTabType,
            contentId: String
        ) = TapOneDayJackBanner(trendTabType, contentId)

        fun tapAd(
            trendTabType: TrendTabType,
            contentId: String
        ) = TapAd(trendTabType, contentId)

        fun tapHotHashtag(
            trendTabType: TrendTabType,
            contentId: String,
            hashtagId: Long,
            position: Int
        ) = TapHotHashtag(
            trendTabType,
            contentId,
            hashtagId,
            position
        )

        /**
         * hotHashtagPosition (Int?) accepts an Int, so passing the list position into that slot
         * compiles and logs it as hot_hashtag_position.
         */
        fun tapTsukurepo(
            trendTabType: TrendTabType,
            contentId: String,
            hashtagId: Long?,
            hotHashtagPosition: Int?,
            tsukurepoId: Long,
            position: Int
        ) = TapTsukurepo(
            trendTabType,
            contentId,
            hashtagId,
            hotHashtagPosition,
            tsukurepoId,
            position
        )

        fun tapMore(
            trendTabType: TrendTabType,
            contentId: String,
            hashtagId: Long?,
            position: Int
        ) = TapMore(trendTabType, contentId, hashtagId, position)

        fun tapTsukurepoPartyTsukurepo(
            trendTabType: TrendTabType,
            contentId: String,
            tsukurepoId: Long
        ) = TapTsukurepoPartyTsukurepo(trendTabType, contentId, tsukurepoId)

        fun tapTsukurepoPartyHashtag(
            trendTabType: TrendTabType,
            contentId: String,
            hashtagId: Long
        ) = TapTsukurepoPartyHashtag(trendTabType, contentId, hashtagId)
    }
}
