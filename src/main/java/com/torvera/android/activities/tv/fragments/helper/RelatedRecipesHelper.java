/*
 * Turns the ApiClient's callback GET into an rx Observable that emits a single list of
 * RecipeDetail models and then completes, or fails with ApiClientError.
 */
package com.torvera.android.activities.tv.fragments.helper;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.utils.EntityUtils;
import com.torvera.android.commons.pantry.entities.RecipeEntity;
import com.google.inject.Inject;

import java.util.List;

import rx.Observable;

/**
 * Loads the recipes that a recipe's related-recipes link names.
 */
public class RelatedRecipesHelper {
    private final ApiClient apiClient;

    @Inject
    public RelatedRecipesHelper(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public Observable<List<RecipeDetail>> fetchRelatedRecipes(final String href) {
        // Observable.create does the work on subscribe, so each subscription sends its own GET of
        // href.
        return Observable.create(subscriber -> apiClient.get(href, new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                // Parses the body as a list of RecipeEntity and converts it into models. One list
                // is emitted, followed by onCompleted.
                subscriber.onNext(RecipeDetail.entityToModel(EntityUtils.entitiesFromJson(response.getBody(), RecipeEntity.class)));
                subscriber.onCompleted();
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                // The error response is wrapped in ApiClientError, and nothing is emitted before
                // it.
                subscriber.onError(new ApiClientError(response));
            }
        }));
    }
}
