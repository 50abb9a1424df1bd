/*
 * Defines the premium_recipe analytics events as a sealed hierarchy of seven classes, each created
 * through a matching companion factory. Every subclass prefixes its event with the category name
 * and exposes that string as logEventName. It builds its properties JSON eagerly from private,
 * immutable constructor values, so the payload never changes after construction. Enum and
 * FindMethod arguments are logged through their value strings rather than their Kotlin names.
 */
package com.torvera.mobile.kmp

import com.torvera.mobile.kmp.log.LogCategory
import com.torvera.mobile.kmp.log.LogCategorySerializer
import com.torvera.mobile.kmp.type.FindMethod
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * category: premium_recipe
 */
public sealed class PremiumRecipeLog : LogCategory {
    public companion object {
        public fun blockedRecipeViewerPurchaseClick(recipeId: Long): BlockedRecipeViewerPurchaseClick =
            BlockedRecipeViewerPurchaseClick(recipeId)

        /**
         * ref, via and findMethod may all be null. Each one is then written as JSON null rather
         * than left out, so consumers see all four keys.
         */
        public fun blockedRecipeViewerShow(
            recipeId: Long,
            ref: BlockedRecipeViewerShow.Ref?,
            via: String?,
            findMethod: FindMethod?,
        ): BlockedRecipeViewerShow = BlockedRecipeViewerShow(recipeId, ref, via, findMethod)

        /**
         * Unlike the viewer events, the paywall modal events require a non-null FindMethod, so
         * find_method is never null in their payloads.
         */
        public fun paywallModalPurchaseClick(findMethod: FindMethod, recipeId: Long): PaywallModalPurchaseClick =
            PaywallModalPurchaseClick(findMethod, recipeId)

        public fun paywallModalShow(findMethod: FindMethod, recipeId: Long): PaywallModalShow =
            PaywallModalShow(findMethod, recipeId)

        /**
         * position is a String rather than a number, so whatever text the caller passes is logged
         * as it is.
         */
        public fun previewSearchResultsRecipeClick(
            recipeId: Long,
            keyword: String,
            position: String,
        ): PreviewSearchResultsRecipeClick = PreviewSearchResultsRecipeClick(recipeId, keyword, position)

        public fun previewSearchResultsShow(keyword: String): PreviewSearchResultsShow = PreviewSearchResultsShow(keyword)

        public fun recipeViewerPaywallShow(
            recipeId: Long,
            ref: RecipeViewerPaywallShow.Ref?,
            via: String?,
            findMethod: FindMethod?,
        ): RecipeViewerPaywallShow = RecipeViewerPaywallShow(recipeId, ref, via, findMethod)
    }

    /**
     * event: blocked_recipe_viewer.purchase.click
     */
    @Serializable(with = LogCategorySerializer::class)
    public class BlockedRecipeViewerPurchaseClick(
        private val recipeId: Long,
    ) : PremiumRecipeLog() {
        public override val logEventName: String = "premium_recipe.blocked_recipe_viewer.purchase.click"

        public override val properties: JsonObject = buildJsonObject {
            put("event", "premium_recipe.blocked_recipe_viewer.purchase.click")
            // recipeId is a Long and is written as a JSON number, not a string.
            put("recipe_id", recipeId)
        }
    }

    /**
     * event: blocked_recipe_viewer.show
     */
    @Serializable(with = LogCategorySerializer::class)
    public class BlockedRecipeViewerShow(
        private val recipeId: Long,
        private val ref: Ref?,
        private val via: String?,
        private val findMethod: FindMethod?,
    ) : PremiumRecipeLog() {
        /**
         * Ref constants are logged through their lowercase value, not their enum name; for
         * example, SEARCH_TAB produces "ref": "search_tab". Editing a value string changes what is
         * logged while Kotlin callers keep compiling unchanged.
         */
        @Serializable
        public enum class Ref(public val `value`: String) {
            AUTHORED("authored"),
            BOOKMARKED("bookmarked"),
            FEED("feed"),
            LATEST_UKRAINIAN_RECIPES("latest_ukrainian_recipes"),
            RECIPE_PAGE("recipe_page"),
            SEARCH("search"),
            SEARCH_TAB("search_tab"),
        }

        public override val logEventName: String = "premium_recipe.blocked_recipe_viewer.show"

        public override val properties: JsonObject = buildJsonObject {
            put("event", "premium_recipe.blocked_recipe_viewer.show")
            put("recipe_id", recipeId)
            // The safe call turns a null ref into a null string, which put writes as JSON null.
            put("ref", ref?.value)
            put("via", via)
            // Only FindMethod's value property reaches the payload.
            put("find_method", findMethod?.value)
        }
    }

    /**
     * event: paywall_modal.purchase.click
     */
    @Serializable(with = LogCategorySerializer::class)
    public class PaywallModalPurchaseClick(
        private val findMethod: FindMethod,
        private val recipeId: Long,
    ) : PremiumRecipeLog() {
        public override val logEventName: String = "premium_recipe.paywall_modal.purchase.click"

        public override val properties: JsonObject = buildJsonObject {
            put("event", "premium_recipe.paywall_modal.purchase.click")
            // No safe call is needed here because findMethod is non-nullable in this event.
            put("find_method", findMethod.value)
            put("recipe_id", recipeId)
        }
    }

    /**
     * event: paywall_modal.show
     */
    @Serializable(with = LogCategorySerializer::class)
    public class PaywallModalShow(
        private val findMethod: FindMethod,
        private val recipeId: Long,
    ) : PremiumRecipeLog() {
        public override val logEventName: String = "premium_recipe.paywall_modal.show"

        /**
         * Same payload as PaywallModalPurchaseClick; the two events are told apart only by their
         * event strings.
         */
        public override val properties: JsonObject = buildJsonObject {
            put("event", "premium_recipe.paywall_modal.show")
            put("find_method", findMethod.value)
            put("recipe_id", recipeId)
        }
    }

    /**
     * event: preview_search_results.recipe.click
     */
    @Serializable(with = LogCategorySerializer::class)
    public class PreviewSearchResultsRecipeClick(
        private val recipeId: Long,
        private val keyword: String,
        private val position: String,
    ) : PremiumRecipeLog() {
        public override val logEventName: String = "premium_recipe.preview_search_results.recipe.click"

        /**
         * keyword and position are non-null Strings, so an empty string is logged as an empty
         * value rather than as null.
         */
        public override val properties: JsonObject = buildJsonObject {
            put("event", "premium_recipe.preview_search_results.recipe.click")
            put("recipe_id", recipeId)
            put("keyword", keyword)
            put("position", position)
        }
    }

    /**
     * event: preview_search_results.show
     */
    @Serializable(with = LogCategorySerializer::class)
    public class PreviewSearchResultsShow(
        private val keyword: String,
    ) : PremiumRecipeLog() {
        public override val logEventName: String = "premium_recipe.preview_search_results.show"

        /**
         * Only keyword is recorded. Unlike the click event, no recipe_id or position is sent.
         */
        public override val properties: JsonObject = buildJsonObject {
            put("event", "premium_recipe.preview_search_results.show")
            put("keyword", keyword)
        }
    }

    /**
     * event: recipe_viewer_paywall.show
     */
    @Serializable(with = LogCategorySerializer::class)
    public class RecipeViewerPaywallShow(
        private val recipeId: Long,
        private val ref: Ref?,
        private val via: String?,
        private val findMethod: FindMethod?,
    ) : PremiumRecipeLog() {
        /**
         * This Ref has a single constant, so a non-null ref is always logged as "recipe". It is a
         * separate type from BlockedRecipeViewerShow.Ref, and the two cannot be passed in place of
         * each other.
         */
        @Serializable
        public enum class Ref(public val `value`: String) {
            RECIPE("recipe"),
        }

        public override val logEventName: String = "premium_recipe.recipe_viewer_paywall.show"

        /**
         * The payload keys match BlockedRecipeViewerShow's, including JSON null for each absent
         * optional argument. Only the event string and the allowed ref values differ.
         */
        public override val properties: JsonObject = buildJsonObject {
            put("event", "premium_recipe.recipe_viewer_paywall.show")
            put("recipe_id", recipeId)
            put("ref", ref?.value)
            put("via", via)
            put("find_method", findMethod?.value)
        }
    }
}
