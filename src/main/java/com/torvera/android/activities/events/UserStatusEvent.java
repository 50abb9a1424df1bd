package com.torvera.android.activities.events;

import com.torvera.android.activities.models.User;

/**
 * The signed-in user changed: the new user, or null after a logout.
 */
public class UserStatusEvent {
    private final User user;

    public UserStatusEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
