/*
 * Defines the single show event of the premium_referral_banner category, created through the
 * companion's show factory. The event requires a Ref whose only constant is PREMIUM_PAGE. Every
 * payload therefore carries "ref": "premium_page" beside the event name, and the JSON is built
 * once at construction.
 */
package com.torvera.mobile.kmp

import com.torvera.mobile.kmp.log.LogCategory
import com.torvera.mobile.kmp.log.LogCategorySerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * category: premium_referral_banner
 */
public sealed class PremiumReferralBannerLog : LogCategory {
    public companion object {
        public fun show(ref: Show.Ref): Show = Show(ref)
    }

    /**
     * event: show
     */
    @Serializable(with = LogCategorySerializer::class)
    public class Show(
        private val ref: Ref,
    ) : PremiumReferralBannerLog() {
        /**
         * Adding constants widens the allowed ref strings without changing the payload shape.
         */
        @Serializable
        public enum class Ref(public val `value`: String) {
            PREMIUM_PAGE("premium_page"),
        }

        public override val logEventName: String = "premium_referral_banner.show"

        public override val properties: JsonObject = buildJsonObject {
            put("event", "premium_referral_banner.show")
            put("ref", JsonPrimitive(ref.value))
        }
    }
}
