/*
 * Logs idea-list article events: showing a batch of articles, loading more, and tapping a single
 * article. Each subclass fills its properties JsonObject at construction with the idea_list
 * category and its own event name. The companion factories pass their arguments straight through.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class IdeaListLog : LogCategory {

    /**
     * articleIds arrives as a single already-joined String and is stored as a JSON string, so the
     * caller decides how the list of ids is formatted.
     */
    class ShowArticles(
        private val articleIds: String,
        private val startPosition: Int
    ) : IdeaListLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "idea_list")
            addProperty("event_name", "show_articles")
            addProperty("article_ids", articleIds)
            // ShowArticles and LoadMoreArticles write the same two keys, article_ids and
            // start_position, and differ only in event_name.
            addProperty("start_position", startPosition)
        }
    }

    class LoadMoreArticles(
        private val articleIds: String,
        private val startPosition: Int
    ) : IdeaListLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "idea_list")
            addProperty("event_name", "load_more_articles")
            addProperty("article_ids", articleIds)
            addProperty("start_position", startPosition)
        }
    }

    class TapArticle(
        private val position: Int,
        private val articleId: Long
    ) : IdeaListLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "idea_list")
            addProperty("event_name", "tap_article")
            // This event uses the key position instead of start_position, and stores one article
            // id as a Long number rather than inside a string list.
            addProperty("position", position)
            addProperty("article_id", articleId)
        }
    }

    companion object {
        fun showArticles(articleIds: String, startPosition: Int) = ShowArticles(articleIds, startPosition)
        fun loadMoreArticles(articleIds: String, startPosition: Int) = LoadMoreArticles(articleIds, startPosition)
        fun tapArticle(position: Int, articleId: Long) = TapArticle(position, articleId)
    }
}
