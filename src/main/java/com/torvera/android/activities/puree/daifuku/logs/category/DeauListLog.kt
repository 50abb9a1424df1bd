/*
 * Defines the list-screen log events as a sealed LogCategory hierarchy, so the set of event types
 * is closed and can be matched exhaustively. Each subclass builds its Gson payload once, from its
 * constructor arguments. Every payload carries event_category "deau_list", an event_name naming
 * the subclass, and that subclass's own fields under snake_case keys.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class DeauListLog : LogCategory {
    /**
     * articleIds is written as a single string property rather than a JSON array, and
     * startPosition is stored as given; for example, 20 yields "start_position": 20.
     */
    class ShowArticles(val articleIds: String, val startPosition: Int) : DeauListLog() {
        /**
         * The object is filled in the property initializer, so it is built once per instance and
         * reflects the constructor values; mutating it later changes what every reader sees.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "deau_list")
            addProperty("event_name", "show_articles")
            addProperty("article_ids", articleIds)
            addProperty("start_position", startPosition)
        }
    }

    /**
     * Same keys as ShowArticles; only event_name tells the two apart, so consumers must check it.
     */
    class LoadMoreArticles(val articleIds: String, val startPosition: Int) : DeauListLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "deau_list")
            addProperty("event_name", "load_more_articles")
            addProperty("article_ids", articleIds)
            addProperty("start_position", startPosition)
        }
    }

    /**
     * articleId is a Long here, while the show and load events pass article ids as one String.
     */
    class TapArticle(val position: Int, val articleId: Long) : DeauListLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "deau_list")
            addProperty("event_name", "tap_article")
            addProperty("position", position)
            addProperty("article_id", articleId)
        }
    }

    /**
     * Show and tap banner events share content_id and banner_id keys, so a matching pair can be
     * joined on those two values.
     */
    class ShowImageBanner(val contentId: String, val bannerId: String) : DeauListLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "deau_list")
            addProperty("event_name", "show_image_banner")
            addProperty("content_id", contentId)
            addProperty("banner_id", bannerId)
        }
    }

    class TapImageBanner(val contentId: String, val bannerId: String) : DeauListLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "deau_list")
            addProperty("event_name", "tap_image_banner")
            addProperty("content_id", contentId)
            addProperty("banner_id", bannerId)
        }
    }

    /**
     * Same payload shape as ShowImageBanner, differing only in event_name.
     */
    class ShowBirthdayCouponImageBanner(val contentId: String, val bannerId: String) : DeauListLog() {
        override val properties: JsonObject = JsonObject()
            .apply {
                addProperty("event_category", "deau_list")
                addProperty("event_name", "show_birthday_coupon_image_banner")
                addProperty("content_id", contentId)
                addProperty("banner_id", bannerId)
            }
    }

    /**
     * Takes no arguments, so its payload holds only event_category and event_name, with no content
     * or banner ids.
     */
    class TapBirthdayCouponImageBanner : DeauListLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "deau_list")
            addProperty("event_name", "tap_birthday_coupon_image_banner")
        }
    }
}
