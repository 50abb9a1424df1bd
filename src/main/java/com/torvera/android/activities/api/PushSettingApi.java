package com.torvera.android.activities.api;

import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.PushSettingEntity;

import rx.Observable;
import rx.Subscriber;

/**
 * A user's push notification settings.
 */
public class PushSettingApi {

    /**
     * Emits the settings once; a failed request emits an ApiClientError.
     */
    public Observable<PushSettingEntity> getPushSetting(final ApiClient apiClient, final UserId userId) {
        return Observable.create(new Observable.OnSubscribe<PushSettingEntity>() {
            @Override
            public void call(final Subscriber<? super PushSettingEntity> subscriber) {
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
