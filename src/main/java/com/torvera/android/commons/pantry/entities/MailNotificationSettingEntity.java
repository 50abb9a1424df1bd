/*
 * Holds one boolean per mail kind, which Gson fills from the JSON object whose keys the
 * SerializedName annotations give; callers read each value back through its own is-getter. There
 * are no setters, so the values change only when Gson builds a new instance. A key missing from
 * the JSON leaves its flag false, the same as an explicit false. MailSettingEntity carries an
 * instance of this class as its notification setting.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Which mails a user takes, one flag a kind.
 */
public class MailNotificationSettingEntity {
    /**
     * Each SerializedName string must match the API's key exactly. Renaming the Java field keeps
     * the mapping working, but changing the key string silently leaves that flag at false.
     */
    @SerializedName("recipe_comment_notify")
    private boolean recipeCommentNotify;

    @SerializedName("diary_comment_notify")
    private boolean diaryCommentNotify;

    /**
     * The four tsukurepo flags are separate keys, and their getters return each one alone; nothing
     * here combines them or makes one depend on another.
     */
    @SerializedName("tsukurepo_accepted_notify")
    private boolean tsukurepoAcceptedNotify;

    @SerializedName("tsukurepo_mail_complete_notify")
    private boolean tsukurepoMailCompleteNotify;

    /**
     * The flags are primitive booleans, so Gson cannot keep an absent key as null. A JSON null and
     * a missing key both end up as false, and callers cannot tell either one from an explicit
     * false.
     */
    @SerializedName("tsukurepo_receive_notify")
    private boolean tsukurepoReceiveNotify;

    @SerializedName("tsukurepo_hot_thanks_notify")
    private boolean tsukurepoHotThanksNotify;

    @SerializedName("diary_quote_notify")
    private boolean diaryQuoteNotify;

    @SerializedName("category_accepted_notify")
    private boolean categoryAcceptedNotify;

    @SerializedName("hot_recipe_notify")
    private boolean hotRecipeNotify;

    @SerializedName("pickup_notify")
    private boolean pickupNotify;

    @SerializedName("popularity_rank_notify")
    private boolean popularityRankNotify;

    @SerializedName("weekly_report_notify")
    private boolean weeklyReportNotify;

    @SerializedName("contest_prize_notify")
    private boolean contestPrizeNotify;

    @SerializedName("repeat_thanks_notify")
    private boolean repeatThanksNotify;

    @SerializedName("recipe_request_recommended_notify")
    private boolean recipeRequestRecommendedNotify;

    @SerializedName("daily_recipe_request_notify")
    private boolean dailyRecipeRequestNotify;

    @SerializedName("cook_today_notify")
    private boolean cookTodayNotify;

    @SerializedName("receive_recommend_recipe_notify")
    private boolean receiveRecommendRecipeNotify;

    @SerializedName("daily_qa_notify")
    private boolean dailyQaNotify;

    @SerializedName("daily_bargains_notify")
    private boolean dailyBargainsNotify;

    /**
     * Unlike most keys here, this one has no _notify suffix; the field name follows the key as it
     * stands, and it maps to a plain boolean like the rest.
     */
    @SerializedName("kondate_mail_magazine")
    private boolean kondateMailMagazine;

    @SerializedName("kondate_recipe_selected_notify")
    private boolean kondateRecipeSelectedNotify;

    @SerializedName("kondate_accepted_notify")
    private boolean kondateAcceptedNotify;

    @SerializedName("healthcare_recipe_published_notify")
    private boolean healthcareRecipePublishedNotify;

    @SerializedName("fresh_recipe_rankings_notify")
    private boolean freshRecipeRankingsNotify;

    @SerializedName("article_recipe_notify")
    private boolean articleRecipeNotify;

    @SerializedName("disabled_deals_melmaga")
    private boolean disabledDealsMelmaga;

    @SerializedName("video_recipe_notify")
    private boolean videoRecipeNotify;

    @SerializedName("video_accepted_notify")
    private boolean videoAcceptedNotify;

    /**
     * The getters follow the fields in the same order, one per key. Adding a mail kind means
     * adding a field with its key and a matching getter; nothing else in the class needs to
     * change.
     */
    public boolean isRecipeCommentNotify() {
        return recipeCommentNotify;
    }

    public boolean isDiaryCommentNotify() {
        return diaryCommentNotify;
    }

    public boolean isTsukurepoAcceptedNotify() {
        return tsukurepoAcceptedNotify;
    }

    public boolean isTsukurepoMailCompleteNotify() {
        return tsukurepoMailCompleteNotify;
    }

    public boolean isTsukurepoReceiveNotify() {
        return tsukurepoReceiveNotify;
    }

    public boolean isTsukurepoHotThanksNotify() {
        return tsukurepoHotThanksNotify;
    }

    public boolean isDiaryQuoteNotify() {
        return diaryQuoteNotify;
    }

    public boolean isCategoryAcceptedNotify() {
        return categoryAcceptedNotify;
    }

    public boolean isHotRecipeNotify() {
        return hotRecipeNotify;
    }

    public boolean isPickupNotify() {
        return pickupNotify;
    }

    public boolean isPopularityRankNotify() {
        return popularityRankNotify;
    }

    public boolean isWeeklyReportNotify() {
        return weeklyReportNotify;
    }

    public boolean isContestPrizeNotify() {
        return contestPrizeNotify;
    }

    public boolean isRepeatThanksNotify() {
        return repeatThanksNotify;
    }

    public boolean isRecipeRequestRecommendedNotify() {
        return recipeRequestRecommendedNotify;
    }

    public boolean isDailyRecipeRequestNotify() {
        return dailyRecipeRequestNotify;
    }

    public boolean isCookTodayNotify() {
        return cookTodayNotify;
    }

    public boolean isReceiveRecommendRecipeNotify() {
        return receiveRecommendRecipeNotify;
    }

    public boolean isDailyQaNotify() {
        return dailyQaNotify;
    }

    public boolean isDailyBargainsNotify() {
        return dailyBargainsNotify;
    }

    public boolean isKondateMailMagazine() {
        return kondateMailMagazine;
    }

    public boolean isKondateRecipeSelectedNotify() {
        return kondateRecipeSelectedNotify;
    }

    public boolean isKondateAcceptedNotify() {
        return kondateAcceptedNotify;
    }

    public boolean isHealthcareRecipePublishedNotify() {
        return healthcareRecipePublishedNotify;
    }

    public boolean isFreshRecipeRankingsNotify() {
        return freshRecipeRankingsNotify;
    }

    public boolean isArticleRecipeNotify() {
        return articleRecipeNotify;
    }

    /**
     * Returns the disabled_deals_melmaga value as stored, with no negation: true here is the
     * JSON's true, even though the key names a disabled state.
     */
    public boolean isDisabledDealsMelmaga() {
        return disabledDealsMelmaga;
    }

    public boolean isVideoRecipeNotify() {
        return videoRecipeNotify;
    }

    public boolean isVideoAcceptedNotify() {
        return videoAcceptedNotify;
    }
}
