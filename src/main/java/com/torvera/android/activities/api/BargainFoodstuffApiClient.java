/*
 * Wraps the legacy callback GET of /v1/bargain_foodstuffs in an RxJava 1 Observable. Each
 * subscription sends the request with the image size as query parameters, and the listener pushes
 * to that subscriber either the parsed list followed by completion or a single ApiClientError. The
 * injected ApiClient is the only state and is shared by all calls.
 */
package com.torvera.android.activities.api;

import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;
import com.torvera.android.activities.models.BargainFoodstuff;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.BargainFoodstuffEntity;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * The bargain foodstuffs of the moment, with their articles and products, images sized to the asked width and height.
 */
public class BargainFoodstuffApiClient {

    private final ApiClient apiClient;

    @Inject
    public BargainFoodstuffApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Emits the foodstuffs once; a failed request emits an ApiClientError.
     */
    public Observable<List<BargainFoodstuff>> fetchFoodstuffs(final int imageWidth, final int imageHeight) {
        // Observable.create defers the request until subscription, and subscribing twice sends it
        // twice.
        return Observable.create(new Observable.OnSubscribe<List<BargainFoodstuff>>() {
            @Override
            public void call(final Subscriber<? super List<BargainFoodstuff>> subscriber) {
                // For example imageWidth 320 and imageHeight 240 ask for image_width=320 and
                // image_height=240.
                QueryParams params = new QueryParams().put("image_width", imageWidth).put("image_height", imageHeight);
                apiClient.get("/v1/bargain_foodstuffs", params, new ResponseListener() {
                    @Override
                    public void onResponse(PantryResponse response) {
                        List<BargainFoodstuffEntity> entities = GsonHolder.GSON.fromJson(response.getBody(),
                                new TypeToken<List<BargainFoodstuffEntity>>() { }.getType());
                        // Entities are converted to BargainFoodstuff models before emission, so
                        // subscribers never see the raw entity classes.
                        subscriber.onNext(BargainFoodstuff.entityToModel(entities));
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
