package com.torvera.android.activities.utils;

import com.torvera.android.activities.models.User;

/**
 * The key that the push settings of a user stand under on the server: the signed-in user's id.
 */
public final class PushTokenUtils {
    private PushTokenUtils() {
    }

    public static String getPushToken(User user) {
        return user == null ? null : user.getId().toString();
    }
}
