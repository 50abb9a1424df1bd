/*
 * Holds a user id and twenty-nine mail notification on/off flags, converted from a
 * MailSettingEntity and passed between Android components as a Parcelable. entityToModel copies
 * the id and, when the entity carries a notification section, copies each flag through its setter.
 * writeToParcel and the Parcel constructor encode the same fields in one fixed order.
 * MailSettingCreator, published as CREATOR, calls that constructor to rebuild an instance. Getters
 * and setters expose every field with no validation.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.MailNotificationSettingEntity;
import com.torvera.android.commons.pantry.entities.MailSettingEntity;

public class MailSetting implements Parcelable {
    /**
     * Android's Parcelable mechanism rebuilds objects of this class through this public static
     * CREATOR field. It delegates to MailSettingCreator, which calls the package-private Parcel
     * constructor.
     */
    public static final Creator<MailSetting> CREATOR = new MailSettingCreator();
    /**
     * userId is 0 after the no-arg constructor. The declaration order of the fields below matches
     * the order in writeToParcel and the Parcel constructor. A new flag must be added at the
     * matching position in both methods, or every later value is read from the wrong slot.
     */
    int userId;
    /**
     * Each flag defaults to false, which is also its value after entityToModel when the entity has
     * no notification section.
     */
    boolean recipeCommentNotify;
    boolean diaryCommentNotify;
    boolean tsukurepoAcceptedNotify;
    boolean tsukurepoMailCompleteNotify;
    boolean tsukurepoReceiveNotify;
    boolean tsukurepoHotThanksNotify;
    boolean diaryQuoteNotify;
    boolean categoryAcceptedNotify;
    boolean hotRecipeNotify;
    boolean pickupNotify;
    boolean popularityRankNotify;
    boolean weeklyReportNotify;
    boolean contestPrizeNotify;
    boolean repeatThanksNotify;
    boolean recipeRequestRecommendedNotify;
    boolean dailyRecipeRequestNotify;
    boolean cookTodayNotify;
    boolean receiveRecommendRecipeNotify;
    boolean dailyQaNotify;
    boolean dailyBargainsNotify;
    boolean kondateMailMagazine;
    boolean kondateRecipeSelectedNotify;
    boolean kondateAcceptedNotify;
    boolean healthcareRecipePublishedNotify;
    boolean freshRecipeRankingsNotify;
    boolean articleRecipeNotify;
    /**
     * Unlike the other flags, its name describes a disabled state. It is copied and parceled
     * without inversion, so true here means true was reported by the entity.
     */
    boolean disabledDealsMelmaga;
    boolean videoRecipeNotify;
    boolean videoAcceptedNotify;

    public int getUserId() {
        return userId;
    }

    /**
     * No range check is made: any int, including 0 or a negative value, is stored and parceled as
     * it is.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isRecipeCommentNotify() {
        return recipeCommentNotify;
    }

    public void setRecipeCommentNotify(boolean recipeCommentNotify) {
        this.recipeCommentNotify = recipeCommentNotify;
    }

    public boolean isDiaryCommentNotify() {
        return diaryCommentNotify;
    }

    public void setDiaryCommentNotify(boolean diaryCommentNotify) {
        this.diaryCommentNotify = diaryCommentNotify;
    }

    public boolean isTsukurepoAcceptedNotify() {
        return tsukurepoAcceptedNotify;
    }

    public void setTsukurepoAcceptedNotify(boolean tsukurepoAcceptedNotify) {
        this.tsukurepoAcceptedNotify = tsukurepoAcceptedNotify;
    }

    public boolean isTsukurepoMailCompleteNotify() {
        return tsukurepoMailCompleteNotify;
    }

    public void setTsukurepoMailCompleteNotify(
            boolean tsukurepoMailCompleteNotify) {
        this.tsukurepoMailCompleteNotify = tsukurepoMailCompleteNotify;
    }

    public boolean isTsukurepoReceiveNotify() {
        return tsukurepoReceiveNotify;
    }

    public void setTsukurepoReceiveNotify(boolean tsukurepoReceiveNotify) {
        this.tsukurepoReceiveNotify = tsukurepoReceiveNotify;
    }

    public boolean isTsukurepoHotThanksNotify() {
        return tsukurepoHotThanksNotify;
    }

    public void setTsukurepoHotThanksNotify(boolean tsukurepoHotThanksNotify) {
        this.tsukurepoHotThanksNotify = tsukurepoHotThanksNotify;
    }

    public boolean isDiaryQuoteNotify() {
        return diaryQuoteNotify;
    }

    public void setDiaryQuoteNotify(boolean diaryQuoteNotify) {
        this.diaryQuoteNotify = diaryQuoteNotify;
    }

    public boolean isCategoryAcceptedNotify() {
        return categoryAcceptedNotify;
    }

    public void setCategoryAcceptedNotify(boolean categoryAcceptedNotify) {
        this.categoryAcceptedNotify = categoryAcceptedNotify;
    }

    public boolean isHotRecipeNotify() {
        return hotRecipeNotify;
    }

    public void setHotRecipeNotify(boolean hotRecipeNotify) {
        this.hotRecipeNotify = hotRecipeNotify;
    }

    public boolean isPickupNotify() {
        return pickupNotify;
    }

    public void setPickupNotify(boolean pickupNotify) {
        this.pickupNotify = pickupNotify;
    }

    public boolean isPopularityRankNotify() {
        return popularityRankNotify;
    }

    public void setPopularityRankNotify(boolean popularityRankNotify) {
        this.popularityRankNotify = popularityRankNotify;
    }

    public boolean isWeeklyReportNotify() {
        return weeklyReportNotify;
    }

    public void setWeeklyReportNotify(boolean weeklyReportNotify) {
        this.weeklyReportNotify = weeklyReportNotify;
    }

    public boolean isContestPrizeNotify() {
        return contestPrizeNotify;
    }

    public void setContestPrizeNotify(boolean contestPrizeNotify) {
        this.contestPrizeNotify = contestPrizeNotify;
    }

    public boolean isRepeatThanksNotify() {
        return repeatThanksNotify;
    }

    public void setRepeatThanksNotify(boolean repeatThanksNotify) {
        this.repeatThanksNotify = repeatThanksNotify;
    }

    public boolean isRecipeRequestRecommendedNotify() {
        return recipeRequestRecommendedNotify;
    }

    public void setRecipeRequestRecommendedNotify(
            boolean recipeRequestRecommendedNotify) {
        this.recipeRequestRecommendedNotify = recipeRequestRecommendedNotify;
    }

    public boolean isDailyRecipeRequestNotify() {
        return dailyRecipeRequestNotify;
    }

    public void setDailyRecipeRequestNotify(boolean dailyRecipeRequestNotify) {
        this.dailyRecipeRequestNotify = dailyRecipeRequestNotify;
    }

    public boolean isCookTodayNotify() {
        return cookTodayNotify;
    }

    public void setCookTodayNotify(boolean cookTodayNotify) {
        this.cookTodayNotify = cookTodayNotify;
    }

    public boolean isReceiveRecommendRecipeNotify() {
        return receiveRecommendRecipeNotify;
    }

    public void setReceiveRecommendRecipeNotify(
            boolean receiveRecommendRecipeNotify) {
        this.receiveRecommendRecipeNotify = receiveRecommendRecipeNotify;
    }

    public boolean isDailyQaNotify() {
        return dailyQaNotify;
    }

    public void setDailyQaNotify(boolean dailyQaNotify) {
        this.dailyQaNotify = dailyQaNotify;
    }

    public boolean isDailyBargainsNotify() {
        return dailyBargainsNotify;
    }

    public void setDailyBargainsNotify(boolean dailyBargainsNotify) {
        this.dailyBargainsNotify = dailyBargainsNotify;
    }

    public boolean isKondateMailMagazine() {
        return kondateMailMagazine;
    }

    public void setKondateMailMagazine(boolean kondateMailMagazine) {
        this.kondateMailMagazine = kondateMailMagazine;
    }

    public boolean isKondateRecipeSelectedNotify() {
        return kondateRecipeSelectedNotify;
    }

    public void setKondateRecipeSelectedNotify(
            boolean kondateRecipeSelectedNotify) {
        this.kondateRecipeSelectedNotify = kondateRecipeSelectedNotify;
    }

    public boolean isKondateAcceptedNotify() {
        return kondateAcceptedNotify;
    }

    public void setKondateAcceptedNotify(boolean kondateAcceptedNotify) {
        this.kondateAcceptedNotify = kondateAcceptedNotify;
    }

    public boolean isHealthcareRecipePublishedNotify() {
        return healthcareRecipePublishedNotify;
    }

    public void setHealthcareRecipePublishedNotify(boolean healthcareRecipePublishedNotify) {
        this.healthcareRecipePublishedNotify = healthcareRecipePublishedNotify;
    }

    public boolean isFreshRecipeRankingsNotify() {
        return freshRecipeRankingsNotify;
    }

    public void setFreshRecipeRankingsNotify(boolean freshRecipeRankingsNotify) {
        this.freshRecipeRankingsNotify = freshRecipeRankingsNotify;
    }

    public boolean isArticleRecipeNotify() {
        return articleRecipeNotify;
    }

    public void setArticleRecipeNotify(boolean articleRecipeNotify) {
        this.articleRecipeNotify = articleRecipeNotify;
    }

    public boolean isDisabledDealsMelmaga() {
        return disabledDealsMelmaga;
    }

    public void setDisabledDealsMelmaga(boolean disabledDealsMelmaga) {
        this.disabledDealsMelmaga = disabledDealsMelmaga;
    }

    public boolean isVideoRecipeNotify() {
        return videoRecipeNotify;
    }

    public void setVideoRecipeNotify(boolean videoRecipeNotify) {
        this.videoRecipeNotify = videoRecipeNotify;
    }

    public boolean isVideoAcceptedNotify() {
        return videoAcceptedNotify;
    }

    public void setVideoAcceptedNotify(boolean videoAcceptedNotify) {
        this.videoAcceptedNotify = videoAcceptedNotify;
    }

    /**
     * Returns null for a null entity rather than an empty model, so callers must null-check the
     * result. For a non-null entity a new instance is always returned.
     */
    public static MailSetting entityToModel(MailSettingEntity mailSettingEntity) {
        MailSetting mailSetting = null;

        if (mailSettingEntity == null) {
            return null;
        }

        mailSetting = new MailSetting();
        // The user id is copied before the notification check, so it is kept even when the
        // notification section is missing.
        mailSetting.setUserId(mailSettingEntity.getUserId());

        // The section is read once into a local, so the null check and all twenty-nine copies use
        // the same object.
        MailNotificationSettingEntity notificationSetting = mailSettingEntity.getNotificationSetting();
        // Without a notification section every flag keeps its default false. The result then looks
        // the same as a user who switched every notification off.
        if (notificationSetting != null) {
            // Each entity getter feeds the model setter of the same name, one to one. For example,
            // an entity whose isRecipeCommentNotify() returns true gives a model whose
            // isRecipeCommentNotify() returns true.
            mailSetting.setRecipeCommentNotify(notificationSetting.isRecipeCommentNotify());
            mailSetting.setDiaryCommentNotify(notificationSetting.isDiaryCommentNotify());
            mailSetting.setTsukurepoAcceptedNotify(notificationSetting.isTsukurepoAcceptedNotify());
            mailSetting.setTsukurepoMailCompleteNotify(notificationSetting.isTsukurepoMailCompleteNotify());
            mailSetting.setTsukurepoReceiveNotify(notificationSetting.isTsukurepoReceiveNotify());
            mailSetting.setTsukurepoHotThanksNotify(notificationSetting.isTsukurepoHotThanksNotify());
            mailSetting.setDiaryQuoteNotify(notificationSetting.isDiaryQuoteNotify());
            mailSetting.setCategoryAcceptedNotify(notificationSetting.isCategoryAcceptedNotify());
            mailSetting.setHotRecipeNotify(notificationSetting.isHotRecipeNotify());
            mailSetting.setPickupNotify(notificationSetting.isPickupNotify());
            mailSetting.setPopularityRankNotify(notificationSetting.isPopularityRankNotify());
            mailSetting.setWeeklyReportNotify(notificationSetting.isWeeklyReportNotify());
            mailSetting.setContestPrizeNotify(notificationSetting.isContestPrizeNotify());
            mailSetting.setRepeatThanksNotify(notificationSetting.isRepeatThanksNotify());
            mailSetting.setRecipeRequestRecommendedNotify(notificationSetting.isRecipeRequestRecommendedNotify());
            mailSetting.setDailyRecipeRequestNotify(notificationSetting.isDailyRecipeRequestNotify());
            mailSetting.setCookTodayNotify(notificationSetting.isCookTodayNotify());
            mailSetting.setReceiveRecommendRecipeNotify(notificationSetting.isReceiveRecommendRecipeNotify());
            mailSetting.setDailyQaNotify(notificationSetting.isDailyQaNotify());
            mailSetting.setDailyBargainsNotify(notificationSetting.isDailyBargainsNotify());
            mailSetting.setKondateMailMagazine(notificationSetting.isKondateMailMagazine());
            mailSetting.setKondateRecipeSelectedNotify(notificationSetting.isKondateRecipeSelectedNotify());
            mailSetting.setKondateAcceptedNotify(notificationSetting.isKondateAcceptedNotify());
            mailSetting.setHealthcareRecipePublishedNotify(notificationSetting.isHealthcareRecipePublishedNotify());
            mailSetting.setFreshRecipeRankingsNotify(notificationSetting.isFreshRecipeRankingsNotify());
            mailSetting.setArticleRecipeNotify(notificationSetting.isArticleRecipeNotify());
            // Copied as it is, with no negation, unlike what the disabled wording might suggest.
            mailSetting.setDisabledDealsMelmaga(notificationSetting.isDisabledDealsMelmaga());
            mailSetting.setVideoRecipeNotify(notificationSetting.isVideoRecipeNotify());
            // This is the last flag copied; the user id and these twenty-nine flags are all the
            // state entityToModel transfers.
            mailSetting.setVideoAcceptedNotify(notificationSetting.isVideoAcceptedNotify());
        }

        return mailSetting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes userId first as an int, then each flag as one byte, 1 for true and 0 for false.
        // The Parcel constructor must read exactly this sequence, so reordering, adding or
        // removing a line here needs the same change there.
        dest.writeInt(this.userId);
        // For example, recipeCommentNotify true is written as 1, and the reader's 1 != 0 test
        // turns it back into true.
        dest.writeByte(recipeCommentNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(diaryCommentNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(tsukurepoAcceptedNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(tsukurepoMailCompleteNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(tsukurepoReceiveNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(tsukurepoHotThanksNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(diaryQuoteNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(categoryAcceptedNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(hotRecipeNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(pickupNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(popularityRankNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(weeklyReportNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(contestPrizeNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(repeatThanksNotify ? (byte) 1 : (byte) 0);
        // This is the fifteenth flag byte and must stay aligned with the fifteenth readByte in the
        // Parcel constructor.
        dest.writeByte(recipeRequestRecommendedNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(dailyRecipeRequestNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(cookTodayNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(receiveRecommendRecipeNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(dailyQaNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(dailyBargainsNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(kondateMailMagazine ? (byte) 1 : (byte) 0);
        dest.writeByte(kondateRecipeSelectedNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(kondateAcceptedNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(healthcareRecipePublishedNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(freshRecipeRankingsNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(articleRecipeNotify ? (byte) 1 : (byte) 0);
        dest.writeByte(disabledDealsMelmaga ? (byte) 1 : (byte) 0);
        dest.writeByte(videoRecipeNotify ? (byte) 1 : (byte) 0);
        // videoAcceptedNotify is written last, matching the last read in the Parcel constructor. A
        // flag appended here must be read last there as well.
        dest.writeByte(videoAcceptedNotify ? (byte) 1 : (byte) 0);
    }

    /**
     * Creates a model with userId 0 and every flag false. entityToModel starts from this state
     * before filling in values.
     */
    public MailSetting() {
    }

    /**
     * Reads must mirror writeToParcel exactly. If the read for recipeCommentNotify were removed,
     * diaryCommentNotify would receive the byte written for recipeCommentNotify, and every later
     * flag would shift by one.
     */
    MailSetting(Parcel in) {
        this.userId = in.readInt();
        // Any nonzero byte counts as true, so only an exact 0 restores false.
        this.recipeCommentNotify = in.readByte() != 0;
        this.diaryCommentNotify = in.readByte() != 0;
        this.tsukurepoAcceptedNotify = in.readByte() != 0;
        this.tsukurepoMailCompleteNotify = in.readByte() != 0;
        this.tsukurepoReceiveNotify = in.readByte() != 0;
        this.tsukurepoHotThanksNotify = in.readByte() != 0;
        this.diaryQuoteNotify = in.readByte() != 0;
        this.categoryAcceptedNotify = in.readByte() != 0;
        this.hotRecipeNotify = in.readByte() != 0;
        this.pickupNotify = in.readByte() != 0;
        this.popularityRankNotify = in.readByte() != 0;
        this.weeklyReportNotify = in.readByte() != 0;
        this.contestPrizeNotify = in.readByte() != 0;
        this.repeatThanksNotify = in.readByte() != 0;
        // This is the fifteenth flag read, paired with the fifteenth writeByte; it must keep that
        // position.
        this.recipeRequestRecommendedNotify = in.readByte() != 0;
        this.dailyRecipeRequestNotify = in.readByte() != 0;
        this.cookTodayNotify = in.readByte() != 0;
        this.receiveRecommendRecipeNotify = in.readByte() != 0;
        this.dailyQaNotify = in.readByte() != 0;
        this.dailyBargainsNotify = in.readByte() != 0;
        this.kondateMailMagazine = in.readByte() != 0;
        this.kondateRecipeSelectedNotify = in.readByte() != 0;
        this.kondateAcceptedNotify = in.readByte() != 0;
        this.healthcareRecipePublishedNotify = in.readByte() != 0;
        this.freshRecipeRankingsNotify = in.readByte() != 0;
        this.articleRecipeNotify = in.readByte() != 0;
        this.disabledDealsMelmaga = in.readByte() != 0;
        this.videoRecipeNotify = in.readByte() != 0;
        // This is the last of the twenty-nine flag bytes; nothing follows it in the format that
        // writeToParcel produces.
        this.videoAcceptedNotify = in.readByte() != 0;
    }
}
