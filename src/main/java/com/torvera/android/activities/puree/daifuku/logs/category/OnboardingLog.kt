/*
 * Defines a single onboarding event whose JsonObject holds event_category "onboarding", event_name
 * "show_spotlight_v2051" and the caller's pattern string, and its companion factory only forwards
 * to the constructor.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.google.gson.JsonObject

sealed class OnboardingLog : LogCategory {

    companion object {
        fun showSpotlightV2051(pattern: String): ShowSpotlightV2051 {
            return ShowSpotlightV2051(pattern)
        }
    }

    class ShowSpotlightV2051(private val pattern: String) : OnboardingLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "onboarding",
            "event_name", "show_spotlight_v2051"
        ).apply {
            addProperty("pattern", pattern)
        }
    }
}
