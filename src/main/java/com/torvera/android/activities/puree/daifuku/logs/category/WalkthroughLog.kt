/*
 * Defines the walkthrough events. Each subclass fills a Gson JsonObject at construction with
 * event_category "walkthrough" and its own event_name, and only ShowWalkthroughPage adds a value.
 * The companion functions forward to the constructors.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class WalkthroughLog : LogCategory {

    class AgreeToTerms : WalkthroughLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "walkthrough")
            addProperty("event_name", "agree_to_terms")
        }
    }

    class ShowWalkthroughPage(private val page: Int) : WalkthroughLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "walkthrough")
            addProperty("event_name", "show_walkthrough_page")
            // Stored as a JSON number exactly as passed, with no range check; e.g.
            // showWalkthroughPage(2) gives
            // {"event_category":"walkthrough","event_name":"show_walkthrough_page","page":2}.
            addProperty("page", page)
        }
    }

    class TapWalkthroughOpenPrivacyPolicyLink : WalkthroughLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "walkthrough")
            addProperty("event_name", "tap_walkthrough_open_privacy_policy_link")
        }
    }

    class TapWalkthroughOpenTermsLink : WalkthroughLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "walkthrough")
            addProperty("event_name", "tap_walkthrough_open_terms_link")
        }
    }

    class TapWalkthroughSecondPageStartButton : WalkthroughLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "walkthrough")
            addProperty("event_name", "tap_walkthrough_second_page_start_button")
        }
    }

    /**
     * Every call builds a fresh instance, even for the parameterless events, because the
     * subclasses are declared as classes rather than objects.
     */
    companion object {
        fun agreeToTerms() = AgreeToTerms()
        fun showWalkthroughPage(page: Int) = ShowWalkthroughPage(page)
        fun tapWalkthroughOpenPrivacyPolicyLink() = TapWalkthroughOpenPrivacyPolicyLink()
        fun tapWalkthroughOpenTermsLink() = TapWalkthroughOpenTermsLink()
        fun tapWalkthroughSecondPageStartButton() = TapWalkthroughSecondPageStartButton()
    }
}
