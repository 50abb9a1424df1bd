package com.torvera.android.analyticscontract.puree.logs.interceptdialog

import R5.d_2
import com.torvera.android.entity.AnalyticsMetadata
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.InterceptDialogEventRef
import com.torvera.android.entity.Via
import hn.b_2

/**
 * Only event is required. Every other field defaults to null, so each call site sets just the
 * fields it has. All nine fields are constructor parameters and take part in equals and copy.
 */
@Suppress("unused")
data class InterceptDialogLog(
    @b_2("event")
    private val event: Event,
    @b_2("ref")
    private val ref: InterceptDialogEventRef? = null,
    @b_2("via")
    private val via: Via? = null,
    @b_2("find_method")
    private val findMethod: FindMethod? = null,
    @b_2("keyword")
    private val keyword: Keyword? = null,
    @b_2("recipe_id")
    private val recipeId: String? = null,
    @b_2("cooksnap_id")
    private val cooksnapId: String? = null,
    @b_2("resource_id")
    private val resourceId: String? = null,
    @b_2("metadata")
    private val metadata: AnalyticsMetadata? = null
) : d_2 {
    /**
     * Show and click use the same class and differ only in this value.
     */
    enum class Event {
        @b_2("intercept_dialog.show")
        INTERCEPT_DIALOG_SHOW,
        @b_2("intercept_dialog.click")
        INTERCEPT_DIALOG_CLICK
    }

    /**
     * The strings are kept exactly as written, including mixed-case ones such as
     * saves_limit_reminder_1A. Renaming a constant leaves its string unchanged, and constant names
     * do not always match their strings.
     */
    enum class Keyword {
        @b_2("grace_period_popup")
        GRACE_PERIOD_POPUP,

        @b_2("hold_period_popup")
        HOLD_PERIOD_POPUP,

        @b_2("premium_check_my_balance")
        PREMIUM_CHECK_MY_BALANCE,

        @b_2("premium_payment_list")
        PREMIUM_PAYMENT_LIST,

        @b_2("premium_phone_credit_options")
        PREMIUM_PHONE_CREDIT_OPTIONS,

        @b_2("recipe_save_prompt")
        RECIPE_SAVE_PROMT,

        @b_2("added_to_saved")
        ADDED_TO_SAVED,

        @b_2("allow_location")
        ALLOW_LOCATION,

        @b_2("allow_notifications")
        ALLOW_NOTIFICATIONS,

        @b_2("unlimited_save_and_search")
        UNLIMITED_SAVE_AND_SEARCH,

        @b_2("save_limit_reached_on_saving")
        SAVE_LIMIT_REACHED_ON_SAVING,

        @b_2("save_limit_resubscribe_on_saving")
        SAVE_LIMIT_RESUBSCRIBE_ON_SAVING,

        @b_2("change_torvera_id_intro")
        CHANGE_TORVERA_ID_INTRO,

        @b_2("change_torvera_id_reminder")
        CHANGE_TORVERA_ID_REMINDER,

        @b_2("introducing_torvera_id")
        INTRODUCING_TORVERA_ID,

        @b_2("log_out_and_switch")
        LOG_OUT_AND_SWITCH,

        @b_2("save_limit_resubscribe_you_tab_saved")
        SAVE_LIMIT_RESUBSCRIBE_YOU_TAB_SAVED,

        @b_2("voluntary_cancellation_message")
        VOLUNTARY_CANCELLATION_MESSAGE,

        @b_2("premium_status_subscriber_benefits")
        PREMIUM_STATUS_SUBSCRIBER_BENEFITS,

        @b_2("unlimited_saves_offer")
        UNLIMITED_SAVES_OFFER,

        @b_2("mentions_info_dialog")
        MENTIONS_INFO_DIALOG,

        @b_2("mention_suggestions_dialog")
        MENTIONS_SUGGESTIONS_DIALOG,

        @b_2("save_limit_overlimit_on_saving")
        SAVE_LIMIT_OVERLIMIT_ON_SAVING,

        @b_2("save_limit_overlimit_you_tab")
        SAVE_LIMIT_OVERLIMIT_YOU_TAB,

        @b_2("saves_limit_reminder_1A")
        SAVES_LIMIT_REMINDER_1A,

        @b_2("saves_limit_reminder_2A")
        SAVES_LIMIT_REMINDER_2A,

        @b_2("cooksnap_timer")
        COOKSNAP_TIMER,

        @b_2("cooksnap_timer_passive")
        COOKSNAP_TIMER_PASSIVE,

        @b_2("post_cooksnap")
        POST_COOKSNAP,

        @b_2("save_limit_offer_intro_v2_scr1")
        SAVE_LIMIT_OFFER_INTRO_V2_SCR1,

        @b_2("save_limit_offer_intro_v2_scr2")
        SAVE_LIMIT_OFFER_INTRO_V2_SCR2,

        @b_2("saves_limit_reminder_1A_scr2")
        SAVES_LIMIT_REMINDER_1A_SCR2,

        @b_2("saves_limit_reminder_2A_scr2")
        SAVES_LIMIT_REMINDER_2A_SCR2,

        @b_2("user_block")
        USER_BLOCK,

        @b_2("user_unblock")
        USER_UNBLOCK,

        @b_2("follow_nudge_after_saving")
        FOLLOW_NUDGE_AFTER_SAVING,

        @b_2("cooksnap_recipe_unavailable")
        COOKSNAP_RECIPE_UNAVAILABLE
    }
}
