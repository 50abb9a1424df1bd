/*
 * Defines the analytics events for an article detail screen, each as a subclass whose properties
 * hold event_category deau_detail, a fixed event_name, and the identifiers given to its
 * constructor. Most events pair article_id with the id of the card that was tapped or shown: a
 * recipe, tsukurepo, hashtag or kitchen id, or a link URL. The two image banner events carry only
 * banner_id, and ShowArticleDetail adds an optional position. Callers get instances through the
 * companion factories, one per subclass, and each payload is built once when the object is
 * constructed.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf


/**
 * Being sealed, the seventeen event types below form a closed set, so a when over DeauDetailLog
 * can be exhaustive.
 */
sealed class DeauDetailLog: LogCategory {

    /**
     * The six recipe card classes take the same two ids and differ only in event_name, which
     * encodes size (large or small) and area (ingredients, description or author); for example,
     * tapRecipeCardLargeIngredients(10, 20) yields article_id 10, recipe_id 20 and event_name
     * tap_recipe_card_large_ingredients.
     */
    class TapRecipeCardLargeIngredients(
        private val articleId: Long,
        private val recipeId: Long
    ): DeauDetailLog() {
        override val properties = jsonObjectOf(
            "event_category", "deau_detail",
            "event_name", "tap_recipe_card_large_ingredients"
        ).apply {
            // The qualified this picks the log's constructor value, since inside apply the bare
            // receiver is the object being filled.
            addProperty("article_id", this@TapRecipeCardLargeIngredients.articleId)
            addProperty("recipe_id", this@TapRecipeCardLargeIngredients.recipeId)
        }
    }

    /**
     * Same keys as the large variant; only event_name tells small from large, so a new size or
     * area needs its own subclass and factory.
     */
    class TapRecipeCardSmallIngredients(
        private val articleId: Long,
        private val recipeId: Long
    ): DeauDetailLog() {
        override val properties = jsonObjectOf(
            "event_category", "deau_detail",
            "event_name", "tap_recipe_card_small_ingredients"
        ).apply {
            addProperty("article_id", this@TapRecipeCardSmallIngredients.articleId)
            addProperty("recipe_id", this@TapRecipeCardSmallIngredients.recipeId)
        }
    }

    class TapRecipeCardLargeDescription(
        private val articleId: Long,
        private val recipeId: Long
    ): DeauDetailLog() {
        override val properties = jsonObjectOf(
            "event_category", "deau_detail",
            "event_name", "tap_recipe_card_large_description"
        ).apply {
            addProperty("article_id", this@TapRecipeCardLargeDescription.articleId)
            addProperty("recipe_id", this@TapRecipeCardLargeDescription.recipeId)
        }
    }

    class TapRecipeCardSmallDescription(
            private val articleId: Long,
            private val recipeId: Long
    ): DeauDetailLog() {
        override val properties = jsonObjectOf(
                "event_category", "deau_detail",
                "event_name", "tap_recipe_card_small_description"
        ).apply {
            addProperty("article_id", this@TapRecipeCardSmallDescription.articleId)
            addProperty("recipe_id", this@TapRecipeCardSmallDescription.recipeId)
        }
    }

    /**
     * The author variants also log recipe_id, not an author id, so the author is identified only
     * through the recipe.
     */
    class TapRecipeCardLargeAuthor(
        private val articleId: Long,
        private val recipeId: Long
    ): DeauDetailLog() {
        override val properties = jsonObjectOf(
            "event_category", "deau_detail",
            "event_name", "tap_recipe_card_large_author"
        ).apply {
            addProperty("article_id", this@TapRecipeCardLargeAuthor.articleId)
            addProperty("recipe_id", this@TapRecipeCardLargeAuthor.recipeId)
        }
    }

    class TapRecipeCardSmallAuthor(
            private val articleId: Long,
            private val recipeId: Long
    ): DeauDetailLog() {
        override val properties = jsonObjectOf(
                "event_category", "deau_detail",
                "event_name", "tap_recipe_card_small_author"
        ).apply {
            addProperty("article_id", this@TapRecipeCardSmallAuthor.articleId)
            addProperty("recipe_id", this@TapRecipeCardSmallAuthor.recipeId)
        }
    }

    /**
     * Records the tapped tsukurepo under the key tsukurepo_id; compare ShowTsukurepoCardAtFirst,
     * which uses a different key.
     */
    class TapTsukurepoCard(
            private val articleId: Long,
            private val tsukurepoId: Long
    ): DeauDetailLog() {
        override val properties = jsonObjectOf(
            "event_category", "deau_detail",
            "event_name", "tap_tsukurepo_card"
        ).apply {
            addProperty("article_id", this@TapTsukurepoCard.articleId)
            addProperty("tsukurepo_id", this@TapTsukurepoCard.tsukurepoId)
        }
    }


    /**
     * Unlike TapTsukurepoCard, this writes its id under tsukurepo2_id, so the two events share no
     * key for the tsukurepo. The class only builds the payload and does not itself limit how often
     * the event is created; any first-time-only rule is up to the caller.
     */
    class ShowTsukurepoCardAtFirst(
            private val articleId: Long,
            private val tsukurepo2Id: Long
    ): DeauDetailLog() {
        override val properties = jsonObjectOf(
            "event_category", "deau_detail",
            "event_name", "show_tsukurepo_card_at_first"
        ).apply {
            addProperty("article_id", this@ShowTsukurepoCardAtFirst.articleId)
            addProperty("tsukurepo2_id", this@ShowTsukurepoCardAtFirst.tsukurepo2Id)
        }
    }

    /**
     * Left and right link card taps both record the URL string as given under link_url; only
     * event_name tells the sides apart.
     */
    class TapLinkCardLeft(
            private val articleId: Long,
            private val linkUrl: String
    ): DeauDetailLog() {
        override val properties = jsonObjectOf(
            "event_category", "deau_detail",
            "event_name", "tap_link_card_left"
        ).apply {
            addProperty("article_id", this@TapLinkCardLeft.articleId)
            // linkUrl is logged verbatim, with no normalisation or trimming here.
            addProperty("link_url", this@TapLinkCardLeft.linkUrl)
        }
    }

    class TapLinkCardRight(
            private val articleId: Long,
            private val linkUrl: String
    ): DeauDetailLog() {
        override val properties = jsonObjectOf(
            "event_category", "deau_detail",
            "event_name", "tap_link_card_right"
        ).apply {
            addProperty("article_id", this@TapLinkCardRight.articleId)
            addProperty("link_url", this@TapLinkCardRight.linkUrl)
        }
    }

    /**
     * The three hashtag card events share article_id and hashtag_id and differ only in event_name:
     * small card, large card text area, or large card image area.
     */
    class TapHashtagCardSmall(
            private val articleId: Long,
            private val hashtagId: Long
    ): DeauDetailLog() {
        override val properties = jsonObjectOf(
            "event_category", "deau_detail",
            "event_name", "tap_hashtag_card_small"
        ).apply {
            addProperty("article_id", this@TapHashtagCardSmall.articleId)
            addProperty("hashtag_id", this@TapHashtagCardSmall.hashtagId)
        }
    }

    class TapHashtagCardLargeText(
            private val articleId: Long,
            private val hashtagId: Long
    ): DeauDetailLog() {
        override val properties = jsonObjectOf(
            "event_category", "deau_detail",
            "event_name", "tap_hashtag_card_large_text"
        ).apply {
            addProperty("article_id", this@TapHashtagCardLargeText.articleId)
            addProperty("hashtag_id", this@TapHashtagCardLargeText.hashtagId)
        }
    }

    class TapHashtagCardLargeImage(
            private val articleId: Long,
            private val hashtagId: Long
    ): DeauDetailLog() {
        override val properties = jsonObjectOf(
            "event_category", "deau_detail",
            "event_name", "tap_hashtag_card_large_image"
        ).apply {
            addProperty("article_id", this@TapHashtagCardLargeImage.articleId)
            addProperty("hashtag_id", this@TapHashtagCardLargeImage.hashtagId)
        }
    }

    /**
     * Records article_id together with the kitchen_id of the tapped kitchen card.
     */
    class TapKitchenCard(private val articleId: Long,
                         private val kitchenId: Long): DeauDetailLog() {
        override val properties = jsonObjectOf(
            "event_category", "deau_detail",
            "event_name", "tap_kitchen_card"
        ).apply {
            addProperty("article_id", this@TapKitchenCard.articleId)
            addProperty("kitchen_id", this@TapKitchenCard.kitchenId)
        }
    }

    /**
     * Banner events carry only banner_id, a String rather than a Long, and no article_id, so the
     * payload alone does not tie a banner tap to an article.
     */
    class TapImageBanner(private val bannerId: String): DeauDetailLog() {
        override val properties = jsonObjectOf(
            "event_category", "deau_detail",
            "event_name", "tap_image_banner"
        ).apply {
            addProperty("banner_id", this@TapImageBanner.bannerId)
        }
    }

    /**
     * Writes the same single banner_id key as TapImageBanner, so the two differ only in
     * event_name.
     */
    class ShowImageBanner(private val bannerId: String): DeauDetailLog() {
        override val properties = jsonObjectOf(
            "event_category", "deau_detail",
            "event_name", "show_image_banner"
        ).apply {
            addProperty("banner_id", this@ShowImageBanner.bannerId)
        }
    }

    /**
     * position is nullable and passed to addProperty as is, so how a missing position appears in
     * the payload depends on that method; for example, showArticleDetail(5, 3) yields article_id 5
     * and position 3.
     */
    class ShowArticleDetail(
        private val articleId: Long,
        private val position: Int?
    ) : DeauDetailLog() {
        override val properties = jsonObjectOf(
            "event_category", "deau_detail",
            "event_name", "show_article_detail"
        ).apply {
            addProperty("article_id", this@ShowArticleDetail.articleId)
            addProperty("position", this@ShowArticleDetail.position)
        }
    }

    /**
     * Every subclass has one factory here with matching parameters, grouped by card type; each
     * returns the concrete subclass, so adding an event means adding both a class and a factory.
     */
    companion object {
        // 記事詳細ページ表示
        // articleId, position
        fun showArticleDetail(articleId: Long, position: Int?) = ShowArticleDetail(articleId, position)

        /*
            レシピカード操作
         */
        // レシピカード拡張表示（材料）
        // articleId, recipeId
        fun tapRecipeCardLargeIngredients(articleId: Long, recipeId: Long) = TapRecipeCardLargeIngredients(articleId, recipeId)

        // レシピカード縮小表示（材料）
        // articleId, recipeId
        fun tapRecipeCardSmallIngredients(articleId: Long, recipeId: Long) = TapRecipeCardSmallIngredients(articleId, recipeId)

        // レシピカード拡張表示（説明文）
        // articleId, recipeId
        fun tapRecipeCardLargeDescription(articleId: Long, recipeId: Long) = TapRecipeCardLargeDescription(articleId, recipeId)

        // レシピカード縮小表示（説明文）
        // articleId, recipeId
        fun tapRecipeCardSmallDescription(articleId: Long, recipeId: Long) = TapRecipeCardSmallDescription(articleId, recipeId)

        // レシピカード拡張表示（レシピ作成者）
        // articleId, recipeId
        fun tapRecipeCardLargeAuthor(articleId: Long, recipeId: Long) = TapRecipeCardLargeAuthor(articleId, recipeId)

        // レシピカード縮小表示（レシピ作成者）
        // articleId, recipeId
        fun tapRecipeCardSmallAuthor(articleId: Long, recipeId: Long) = TapRecipeCardSmallAuthor(articleId, recipeId)


        /*
            つくれぽカード操作
         */
        // つくれぽカードタップ
        // articleId, tsukurepoId
        fun tapTsukurepoCard(articleId: Long, tsukurepoId: Long) = TapTsukurepoCard(articleId, tsukurepoId)

        // つくれぽカード 初回のみ表示
        // articleId, tsukurepo2Id
        fun showTsukurepoCardAtFirst(articleId: Long, tsukurepo2Id: Long) = ShowTsukurepoCardAtFirst(articleId, tsukurepo2Id)

        /*
            Externalカード操作
         */

        // Externalカードタップ（左）
        // articleId, linkUrl
        fun tapLinkCardLeft(articleId: Long, linkUrl: String) = TapLinkCardLeft(articleId, linkUrl)
        // Externalカードタップ（右）
        // articleId, linkUrl
        fun tapLinkCardRight(articleId: Long, linkUrl: String) = TapLinkCardRight(articleId, linkUrl)

        /*
            ハッシュタグカード操作
         */
        // タグカードタップ（小）
        // articleId, hashtagId
        fun tapHashtagCardSmall(articleId: Long, hashtagId: Long) = TapHashtagCardSmall(articleId, hashtagId)

        // タグカードタップ（大テキスト部分）
        // articleId, hashtagId
        fun tapHashtagCardLargeText(articleId: Long, hashtagId: Long) = TapHashtagCardLargeText(articleId, hashtagId)

        // タグカードタップ（大画像部分）
        // articleId, hashtagId
        fun tapHashtagCardLargeImage(articleId: Long, hashtagId: Long) = TapHashtagCardLargeImage(articleId, hashtagId)

        /*
            キッチンカード操作
         */
        // キッチンカードタップ
        // articleId, kitchenId
        fun tapKitchenCard(articleId: Long, kitchenId: Long) = TapKitchenCard(articleId, kitchenId)

        /*
            イメージバナー操作
         */

        // イメージバナータップ
        // bannerId
        fun tapImageBanner(bannerId: String) = TapImageBanner(bannerId)

        // イメージバナー初回イベント
        // bannerId
        fun showImageBanner(bannerId: String) = ShowImageBanner(bannerId)
    }
}
