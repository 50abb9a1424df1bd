/*
 * Defines the two analytics events of the premium_recipe_landing category. The companion factories
 * build one of two sealed subclasses. Each subclass exposes a fixed event name and a JSON payload
 * that is built once, when the object is constructed. Both events carry only the optional premium
 * SKU.
 */
package com.torvera.mobile.kmp

import com.torvera.mobile.kmp.log.LogCategory
import com.torvera.mobile.kmp.log.LogCategorySerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * category: premium_recipe_landing
 */
public sealed class PremiumRecipeLandingLog : LogCategory {
    public companion object {
        public fun ctaClick(premiumSku: String?): CtaClick = CtaClick(premiumSku)

        public fun ctaShown(premiumSku: String?): CtaShown = CtaShown(premiumSku)
    }

    /**
     * event: cta.click
     */
    @Serializable(with = LogCategorySerializer::class)
    public class CtaClick(
        private val premiumSku: String?,
    ) : PremiumRecipeLandingLog() {
        public override val logEventName: String = "premium_recipe_landing.cta.click"

        /**
         * The payload's event key repeats logEventName, so renaming the event means changing both
         * strings together. A null premiumSku becomes JSON null, so the premium_sku key is present
         * in every payload.
         */
        public override val properties: JsonObject = buildJsonObject {
            put("event", "premium_recipe_landing.cta.click")
            put("premium_sku", premiumSku)
        }
    }

    /**
     * event: cta.shown
     */
    @Serializable(with = LogCategorySerializer::class)
    public class CtaShown(
        private val premiumSku: String?,
    ) : PremiumRecipeLandingLog() {
        public override val logEventName: String = "premium_recipe_landing.cta.shown"

        /**
         * Same payload shape as CtaClick; only the two event strings differ.
         */
        public override val properties: JsonObject = buildJsonObject {
            put("event", "premium_recipe_landing.cta.shown")
            put("premium_sku", premiumSku)
        }
    }
}
