/*
 * Builds the request path for a user's timeline, then wraps it together with the client and
 * context in a TimelineRequest returned through rx.a_2.a.
 */
package com.torvera.android.activities.api;

import android.content.Context;
import android.text.TextUtils;

import com.torvera.android.activities.models.TimelineResult;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.tools.DisplayUtils;
import com.torvera.android.activities.utils.PushTokenUtils;

public class TimelineApiClient {
    public static rx.a_2<TimelineResult> fetchTimeline(ApiClient apiClient, User user, String historyIds, String keywordHistories, int atVersion, Context context) {
        final String userId = PushTokenUtils.getUserId(user);
        int deviceWidth = DisplayUtils.getDisplayRect(context).width();
        StringBuilder builder = new StringBuilder();
        // For user id u1, version 5 and a display 1080 pixels wide, this yields
        // /v1/users/u1/timeline?os=android&version=5&thumbs=3&width=1080&adsdk_version=3.3&fields=*.
        builder.append("/v1/users/").append(userId).append("/timeline?")
                .append("os=").append("android").append("&")
                .append("version=").append(atVersion).append("&")
                .append("thumbs=").append("3").append("&")
                .append("width=").append(deviceWidth).append("&")
                .append("adsdk_version=3.3").append("&")
                .append("fields=*");

        // Each history parameter is appended only when it is non-null and non-empty, using the
        // value exactly as the caller gave it.
        if(!TextUtils.isEmpty(historyIds)) {
            builder.append("&history_ids=" + historyIds);
        }
        if(!TextUtils.isEmpty(keywordHistories)) {
            builder.append("&keyword_histories=" + keywordHistories);
        }
        final String path = builder.toString();
        return rx.a_2.a(new TimelineRequest(apiClient, path, context));
    }
}
