/*
 * Builds analytics payloads for adding and removing a recipe clip, keyed by event_category clip
 * and an event_name per subclass. Both events record the recipe id, tsukurepo version and id, and
 * the screen name. Only adding also records search and exclude keywords, so a removal carries no
 * search context. Instances come from the companion factories and compute their properties once at
 * construction.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf


sealed class ClipLog : LogCategory {

    /**
     * tsukurepoVersion, tsukurepoId, searchKeyword and excludeKeyword are nullable and are handed
     * to addProperty as they are, so how a missing value appears in the payload depends on that
     * method.
     */
    class AddClip(private val recipeId: Long, private val tsukurepoVersion: Int?, private val tsukurepoId: Long?, private val screenName: String, private val searchKeyword: String?, private val excludeKeyword: String?) : ClipLog() {
        override val properties = jsonObjectOf(
                "event_category", "clip",
                "event_name", "add_clip"
        ).apply {
            // The labeled this selects the log's constructor value, because inside apply the bare
            // receiver is the object returned by jsonObjectOf.
            addProperty("recipe_id", this@AddClip.recipeId)
            addProperty("tsukurepo_version", this@AddClip.tsukurepoVersion)
            addProperty("tsukurepo_id", this@AddClip.tsukurepoId)
            addProperty("screen_name", this@AddClip.screenName)
            addProperty("search_keyword", this@AddClip.searchKeyword)
            addProperty("exclude_keyword", this@AddClip.excludeKeyword)
        }
    }

    /**
     * Writes the same first four keys as AddClip, with the same nullability, but no keyword keys.
     */
    class RemoveClip(private val recipeId: Long, private val tsukurepoVersion: Int?, private val tsukurepoId: Long?, private val screenName: String) : ClipLog() {
        override val properties = jsonObjectOf(
                "event_category", "clip",
                "event_name", "remove_clip"
        ).apply {
            addProperty("recipe_id", this@RemoveClip.recipeId)
            addProperty("tsukurepo_version", this@RemoveClip.tsukurepoVersion)
            addProperty("tsukurepo_id", this@RemoveClip.tsukurepoId)
            addProperty("screen_name", this@RemoveClip.screenName)
        }
    }

    /**
     * The factories take the same arguments in the same order as the constructors and return the
     * concrete subclass.
     */
    companion object {
        /**
         * クリップ作成
         *
         * @param recipeId レシピID
         * @param tsukurepoVersion つくれぽバージョン
         * @param tsukurepoId つくれぽID
         * @param searchKeyword 検索キーワード
         * @param excludeKeyword 除外ワード
         */
        fun addClip(recipeId: Long, tsukurepoVersion: Int?, tsukurepoId: Long?, screenName: String, searchKeyword: String?, excludeKeyword: String?) = AddClip(recipeId, tsukurepoVersion, tsukurepoId, screenName, searchKeyword, excludeKeyword)

        /**
         * クリップ解除
         *
         * @param recipeId レシピID
         * @param tsukurepoVersion つくれぽバージョン
         * @param tsukurepoId つくれぽID
         */
        fun removeClip(recipeId: Long, tsukurepoVersion: Int?, tsukurepoId: Long?, screenName: String) = RemoveClip(recipeId, tsukurepoVersion, tsukurepoId, screenName)
    }
}
