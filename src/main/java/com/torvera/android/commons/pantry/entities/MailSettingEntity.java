/*
 * Pairs a user id with that user's mail notification flags, as Gson builds them from JSON; either
 * part keeps its default of 0 or null when its key is absent.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A user's mail settings.
 */
public class MailSettingEntity {
    @SerializedName("user_id")
    private int userId;

    @SerializedName("notification_setting")
    private MailNotificationSettingEntity notificationSetting;

    public int getUserId() {
        return userId;
    }

    public MailNotificationSettingEntity getNotificationSetting() {
        return notificationSetting;
    }
}
