package com.torvera.android.activities.api;

/**
 * The answer to a change of the user's mail settings.
 */
public interface MailSettingCallback {
    void onSuccess();

    void onFailure(ApiClientError error);
}
