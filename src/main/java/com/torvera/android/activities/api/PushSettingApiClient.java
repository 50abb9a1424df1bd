/*
 * Singleton client type that the injector builds from an ApiClient.
 */
package com.torvera.android.activities.api;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushSettingApiClient {
    static {
        String.format("/v1/users/%s/push_notification_settings", "{loginUserId}");
    }

    @Inject
    public PushSettingApiClient(ApiClient apiClient) {
    }
}
