/*
 * Reads and changes a user's push notification settings at
 * /v1/users/{id}/push_notification_settings. The update is callback-based and returns an
 * ApiRequest that is marked finished before either callback runs; the read is an Observable that
 * sends one GET per subscription and decodes the body with Gson into a PushSettingEntity.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.PushSettingEntity;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 * A user's push notification settings.
 */
public class PushSettingApi {

    /**
     * Turns one of the settings kept under the push token (the user's id) on or off; the request runs until the
     * callback has its answer.
     */
    public static ApiRequest updatePushSetting(ApiClient apiClient, String pushToken, String key, boolean enabled,
                                               final UpdateCallback callback) {
        final ApiRequest request = new ApiRequest();
        JSONObject body = new JSONObject();
        try {
            // The flag is sent as the string "1" or "0", not a JSON boolean: key x with true gives
            // {"x":"1"}.
            body.put(key, enabled ? "1" : "0");
        } catch (org.json.JSONException e) {
            // A JSONException here means the key could not be used, so it is reported as a bad
            // argument before any request is sent.
            throw new IllegalArgumentException(e);
        }
        apiClient.put(String.format("/v1/users/%s/push_notification_settings", pushToken), body, new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                // Finishing first lets the callback see the request as done.
                request.finish();
                callback.onUpdated();
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                request.finish();
                // Only the status code reaches the callback; the body of the error answer is
                // dropped.
                callback.onFailed(new com.torvera.android.pantryman.ApiError(response.getStatusCode()));
            }
        });
        return request;
    }

    /**
     * Emits the settings once; a failed request emits an ApiClientError.
     */
    public Observable<PushSettingEntity> getPushSetting(final ApiClient apiClient, final UserId userId) {
        return Observable.create(new Observable.OnSubscribe<PushSettingEntity>() {
            @Override
            public void call(final Subscriber<? super PushSettingEntity> subscriber) {
                // userId goes into the path by its string form.
                apiClient.get(String.format("/v1/users/%s/push_notification_settings", userId), new ResponseListener() {
                    @Override
                    public void onResponse(PantryResponse response) {
                        subscriber.onNext(GsonHolder.GSON.fromJson(response.getBody(), PushSettingEntity.class));
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onErrorResponse(PantryResponse response) {
                        subscriber.onError(new ApiClientError(response));
                    }
                });
            }
        });
    }
}
