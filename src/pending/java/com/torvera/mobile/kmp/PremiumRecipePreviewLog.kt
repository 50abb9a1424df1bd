/*
 * Defines the premium_recipe_preview analytics events: two sealed subclasses, built through
 * companion factories. Both take the same four arguments and produce payloads with the same keys.
 * Each object fixes its event name and builds its properties JSON once, at construction, from
 * private values that cannot change afterwards.
 */
package com.torvera.mobile.kmp

import com.torvera.mobile.kmp.log.LogCategory
import com.torvera.mobile.kmp.log.LogCategorySerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * category: premium_recipe_preview
 */
public sealed class PremiumRecipePreviewLog : LogCategory {
    public companion object {
        public fun ctaClick(
            recipeId: Long,
            keyword: String,
            premiumSku: String?,
            metadata: String?,
        ): CtaClick = CtaClick(recipeId, keyword, premiumSku, metadata)

        /**
         * Takes the same arguments as ctaClick, so a caller can log both events from one set of
         * values.
         */
        public fun sectionShow(
            recipeId: Long,
            keyword: String,
            premiumSku: String?,
            metadata: String?,
        ): SectionShow = SectionShow(recipeId, keyword, premiumSku, metadata)
    }

    /**
     * event: cta.click
     */
    @Serializable(with = LogCategorySerializer::class)
    public class CtaClick(
        private val recipeId: Long,
        private val keyword: String,
        private val premiumSku: String?,
        private val metadata: String?,
    ) : PremiumRecipePreviewLog() {
        public override val logEventName: String = "premium_recipe_preview.cta.click"

        /**
         * recipeId and keyword are always present. premiumSku and metadata are nullable and are
         * written as JSON null when absent, which keeps all four keys in every payload.
         */
        public override val properties: JsonObject = buildJsonObject {
            put("event", "premium_recipe_preview.cta.click")
            put("recipe_id", recipeId)
            put("keyword", keyword)
            put("premium_sku", premiumSku)
            put("metadata", metadata)
        }
    }

    /**
     * event: section.show
     */
    @Serializable(with = LogCategorySerializer::class)
    public class SectionShow(
        private val recipeId: Long,
        private val keyword: String,
        private val premiumSku: String?,
        private val metadata: String?,
    ) : PremiumRecipePreviewLog() {
        public override val logEventName: String = "premium_recipe_preview.section.show"

        /**
         * Differs from CtaClick only in its event string.
         */
        public override val properties: JsonObject = buildJsonObject {
            put("event", "premium_recipe_preview.section.show")
            put("recipe_id", recipeId)
            put("keyword", keyword)
            put("premium_sku", premiumSku)
            put("metadata", metadata)
        }
    }
}
