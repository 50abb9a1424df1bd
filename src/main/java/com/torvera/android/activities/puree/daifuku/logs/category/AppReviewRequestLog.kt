/*
 * Defines the app_review_request analytics events, one subclass per attempt event name. Each
 * carries only event_category and event_name, with no extra fields. The companion factories return
 * a new instance on every call, and each instance builds its JsonObject once at construction.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.google.gson.JsonObject

sealed class AppReviewRequestLog : LogCategory {

    class AttemptForPostedRecipeLoginUser : AppReviewRequestLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "app_review_request", "event_name", "attempt_for_posted_recipe_login_user"
        )
    }

    class AttemptForPostedTsukurepoLoginUser : AppReviewRequestLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "app_review_request", "event_name", "attempt_for_posted_tsukurepo_login_user"
        )
    }

    class AttemptForClipContentsNonPsUser : AppReviewRequestLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "app_review_request", "event_name", "attempt_for_clip_contents_non_ps_user"
        )
    }

    /**
     * The factories are declared in a different order from the classes; the order has no effect,
     * because each factory only constructs its own class.
     */
    companion object {
        fun attemptForClipContentsNonPsUser() = AttemptForClipContentsNonPsUser()
        fun attemptForPostedRecipeLoginUser() = AttemptForPostedRecipeLoginUser()
        fun attemptForPostedTsukurepoLoginUser() = AttemptForPostedTsukurepoLoginUser()
    }
}
