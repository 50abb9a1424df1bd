/*
 * Fetches a page of a shop's recommended recipes for one BargainPeriod as an RxJava 1 Observable.
 * Each subscription sends GET /v1/shops/{id}/recommended_recipes with page, per_page and the
 * period's date. The body is parsed as BargainRecommendedRecipeEntity objects, converted to models
 * and emitted once, or an ApiClientError is emitted instead.
 */
package com.torvera.android.activities.api;

import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.activities.models.BargainRecommendedRecipe;
import com.torvera.android.commons.pantry.entities.BargainRecommendedRecipeEntity;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * A shop's recommended recipes for a day, each with the shop's products that it uses.
 */
public class BargainRecommendedRecipeApiClient {

    private final ApiClient apiClient;

    @Inject
    public BargainRecommendedRecipeApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Emits the answer once; a failed request emits an ApiClientError.
     */
    public Observable<List<BargainRecommendedRecipe>> fetchRecommendedRecipes(final long shopId, final int page, final int perPage, final BargainPeriod period) {
        return Observable.create(new Observable.OnSubscribe<List<BargainRecommendedRecipe>>() {
            @Override
            public void call(final Subscriber<? super List<BargainRecommendedRecipe>> subscriber) {
                // No image size is sent here, unlike the product and foodstuff requests. For
                // example page 2, perPage 10 and TODAY send page=2, per_page=10 and today's date
                // as yyyy-MM-dd.
                QueryParams params = new QueryParams().put("page", page).put("per_page", perPage).put("date", period.getDate());
                apiClient.get(String.format("/v1/shops/%s/recommended_recipes", shopId), params, new ResponseListener() {
                    @Override
                    public void onResponse(PantryResponse response) {
                        // The TypeToken keeps the list's element type so Gson builds entity
                        // objects, which entityToModel then converts.
                        List<BargainRecommendedRecipeEntity> entities = GsonHolder.GSON.fromJson(response.getBody(), new TypeToken<List<BargainRecommendedRecipeEntity>>() {}.getType());
                        subscriber.onNext(BargainRecommendedRecipe.entityToModel(entities));
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onErrorResponse(PantryResponse response) {
                        // Only the error response is passed on, and there is no retry.
                        subscriber.onError(new ApiClientError(response));
                    }
                });
            }
        });
    }
}
