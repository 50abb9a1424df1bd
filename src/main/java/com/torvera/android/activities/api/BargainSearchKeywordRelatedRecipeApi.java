/*
 * Wraps GET /v1/shops/{id}/keyword_related_recipes in an RxJava 1 Observable. Each subscription
 * sends the keyword as the only query parameter, and the listener either emits the body parsed as
 * a list of BargainKeywordRelatedRecipeEntity, unconverted, and then completes, or emits an
 * ApiClientError. The class keeps only the injected ApiClient.
 */
package com.torvera.android.activities.api;

import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.BargainKeywordRelatedRecipeEntity;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * The recipes related to a bargain keyword at a shop (/v1/shops/{id}/keyword_related_recipes).
 */
public class BargainSearchKeywordRelatedRecipeApi {

    private final ApiClient apiClient;

    @Inject
    public BargainSearchKeywordRelatedRecipeApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Emits the recipes once; a failed request emits an ApiClientError.
     */
    public Observable<List<BargainKeywordRelatedRecipeEntity>> getRecipes(final long shopId, final String keyword) {
        return Observable.create(new Observable.OnSubscribe<List<BargainKeywordRelatedRecipeEntity>>() {
            @Override
            public void call(final Subscriber<? super List<BargainKeywordRelatedRecipeEntity>> subscriber) {
                // The shop id goes into the path, so shop 7 with keyword tofu asks
                // /v1/shops/7/keyword_related_recipes with keyword=tofu; no page or image size is
                // sent.
                apiClient.get(String.format("/v1/shops/%s/keyword_related_recipes", shopId), new QueryParams().put("keyword", keyword),
                        new ResponseListener() {
                            @Override
                            public void onResponse(PantryResponse response) {
                                // The explicit type argument on fromJson types the result for
                                // onNext, and the TypeToken gives Gson the element type at
                                // runtime.
                                subscriber.onNext(GsonHolder.GSON.<List<BargainKeywordRelatedRecipeEntity>>fromJson(response.getBody(),
                                        new TypeToken<List<BargainKeywordRelatedRecipeEntity>>() {}.getType()));
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onErrorResponse(PantryResponse response) {
                                // A failure emits only this error, with nothing before it.
                                subscriber.onError(new ApiClientError(response));
                            }
                        });
            }
        });
    }
}
