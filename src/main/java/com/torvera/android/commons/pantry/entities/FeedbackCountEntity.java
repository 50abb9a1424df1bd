/*
 * Holds a feedback count and the number of users behind it. Both are read from JSON and stay 0
 * when their keys are missing.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * つくれぽ件数とユーザ数を保持します。
 */
public class FeedbackCountEntity {
    @SerializedName("feedback_count")
    int mFeedbackCount;

    @SerializedName("feedback_users_count")
    int mFeedbackUserCount;

    public int getFeedbackCount() {
        return mFeedbackCount;
    }

    public int getFeedbackUserCount() {
        return mFeedbackUserCount;
    }
}
