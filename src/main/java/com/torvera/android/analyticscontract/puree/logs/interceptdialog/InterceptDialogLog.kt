/*
 * Defines the analytics log entry for intercept dialogs, covering both the show and the click of a
 * dialog as chosen by the Event constant. Only the event is required. Every other field defaults
 * to null, so a caller fills in just the context it has, such as a recipe id or a Keyword naming
 * the dialog. The JSON keys and enum values come from the @SerializedName annotations, not from
 * the Kotlin names.
 */
package com.torvera.android.analyticscontract.puree.logs.interceptdialog

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.AnalyticsMetadata
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.InterceptDialogEventRef
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * The properties are private and never read in Kotlin code; they exist only to be serialized,
 * which is why the unused warning is suppressed. With Gson's default settings a null field is left
 * out of the JSON, so each optional field appears only when the caller sets it.
 */
@Suppress("unused")
data class InterceptDialogLog(
    @SerializedName("event")
    private val event: Event,
    @SerializedName("ref")
    private val ref: InterceptDialogEventRef? = null,
    @SerializedName("via")
    private val via: Via? = null,
    @SerializedName("find_method")
    private val findMethod: FindMethod? = null,
    @SerializedName("keyword")
    private val keyword: Keyword? = null,
    @SerializedName("recipe_id")
    private val recipeId: String? = null,
    @SerializedName("cooksnap_id")
    private val cooksnapId: String? = null,
    @SerializedName("resource_id")
    private val resourceId: String? = null,
    @SerializedName("metadata")
    private val metadata: AnalyticsMetadata? = null
) : PureeLog {
    /**
     * Both wire values share the intercept_dialog prefix, so a show and a click of the same dialog
     * differ only in this field.
     */
    enum class Event {
        @SerializedName("intercept_dialog.show")
        INTERCEPT_DIALOG_SHOW,
        @SerializedName("intercept_dialog.click")
        INTERCEPT_DIALOG_CLICK
    }

    /**
     * Names which dialog or prompt the event is about. The JSON value is the annotation string,
     * not the constant name. For example, RECIPE_SAVE_PROMT is written as recipe_save_prompt and
     * MENTIONS_SUGGESTIONS_DIALOG as mention_suggestions_dialog. Renaming a constant therefore
     * leaves the logged data unchanged, while editing an annotation changes it.
     */
    enum class Keyword {
        @SerializedName("grace_period_popup")
        GRACE_PERIOD_POPUP,

        @SerializedName("hold_period_popup")
        HOLD_PERIOD_POPUP,

        @SerializedName("premium_check_my_balance")
        PREMIUM_CHECK_MY_BALANCE,

        @SerializedName("premium_payment_list")
        PREMIUM_PAYMENT_LIST,

        @SerializedName("premium_phone_credit_options")
        PREMIUM_PHONE_CREDIT_OPTIONS,

        @SerializedName("recipe_save_prompt")
        RECIPE_SAVE_PROMT,

        @SerializedName("added_to_saved")
        ADDED_TO_SAVED,

        @SerializedName("allow_location")
        ALLOW_LOCATION,

        @SerializedName("allow_notifications")
        ALLOW_NOTIFICATIONS,

        @SerializedName("unlimited_save_and_search")
        UNLIMITED_SAVE_AND_SEARCH,

        @SerializedName("save_limit_reached_on_saving")
        SAVE_LIMIT_REACHED_ON_SAVING,

        @SerializedName("save_limit_resubscribe_on_saving")
        SAVE_LIMIT_RESUBSCRIBE_ON_SAVING,

        @SerializedName("change_torvera_id_intro")
        CHANGE_TORVERA_ID_INTRO,

        @SerializedName("change_torvera_id_reminder")
        CHANGE_TORVERA_ID_REMINDER,

        @SerializedName("introducing_torvera_id")
        INTRODUCING_TORVERA_ID,

        @SerializedName("log_out_and_switch")
        LOG_OUT_AND_SWITCH,

        @SerializedName("save_limit_resubscribe_you_tab_saved")
        SAVE_LIMIT_RESUBSCRIBE_YOU_TAB_SAVED,

        @SerializedName("voluntary_cancellation_message")
        VOLUNTARY_CANCELLATION_MESSAGE,

        @SerializedName("premium_status_subscriber_benefits")
        PREMIUM_STATUS_SUBSCRIBER_BENEFITS,

        @SerializedName("unlimited_saves_offer")
        UNLIMITED_SAVES_OFFER,

        @SerializedName("mentions_info_dialog")
        MENTIONS_INFO_DIALOG,

        @SerializedName("mention_suggestions_dialog")
        MENTIONS_SUGGESTIONS_DIALOG,

        @SerializedName("save_limit_overlimit_on_saving")
        SAVE_LIMIT_OVERLIMIT_ON_SAVING,

        @SerializedName("save_limit_overlimit_you_tab")
        SAVE_LIMIT_OVERLIMIT_YOU_TAB,

        /**
         * The wire value keeps an upper-case A, so the logged string is saves_limit_reminder_1A
         * and not an all lower-case form.
         */
        @SerializedName("saves_limit_reminder_1A")
        SAVES_LIMIT_REMINDER_1A,

        @SerializedName("saves_limit_reminder_2A")
        SAVES_LIMIT_REMINDER_2A,

        @SerializedName("cooksnap_timer")
        COOKSNAP_TIMER,

        @SerializedName("cooksnap_timer_passive")
        COOKSNAP_TIMER_PASSIVE,

        @SerializedName("post_cooksnap")
        POST_COOKSNAP,

        @SerializedName("save_limit_offer_intro_v2_scr1")
        SAVE_LIMIT_OFFER_INTRO_V2_SCR1,

        @SerializedName("save_limit_offer_intro_v2_scr2")
        SAVE_LIMIT_OFFER_INTRO_V2_SCR2,

        @SerializedName("saves_limit_reminder_1A_scr2")
        SAVES_LIMIT_REMINDER_1A_SCR2,

        @SerializedName("saves_limit_reminder_2A_scr2")
        SAVES_LIMIT_REMINDER_2A_SCR2,

        @SerializedName("user_block")
        USER_BLOCK,

        @SerializedName("user_unblock")
        USER_UNBLOCK,

        @SerializedName("follow_nudge_after_saving")
        FOLLOW_NUDGE_AFTER_SAVING,

        @SerializedName("cooksnap_recipe_unavailable")
        COOKSNAP_RECIPE_UNAVAILABLE
    }
}
