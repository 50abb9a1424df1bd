/*
 * Fetches the pickup recipe in two ways: through a callback with fetchPickupRecipe, or as RxJava
 * Observables. The Observables' subscribe logic lives in the OnSubscribe classes, which receive
 * this instance along with the ApiClient and the image size. The callback path validates its
 * arguments and issues one GET.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.commons.exceptions.TorveraRuntimeException;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.google.inject.Inject;

import java.util.List;

import rx.Observable;

public class PickupRecipeApiClient {
    @Inject
    public PickupRecipeApiClient() {

    }

    public static class PickupRecipeApiClientError extends ApiClientError {
        public PickupRecipeApiClientError(PantryResponse error) {
            super(error);
        }
    }

    public Observable<RecipeDetail> observePickupRecipe(ApiClient client, int imageWidth, int imageHeight) {
        // Observable.create only wraps the OnSubscribe, so nothing is requested until a subscriber
        // attaches.
        return Observable.create(
                new PickupRecipeOnSubscribe(this, client, imageWidth, imageHeight));
    }

    public Observable<List<RecipeDetail>> observePickupRecipeDetails(ApiClient client, int imageWidth, int imageHeight) {
        return Observable.create(new PickupRecipeDetailsOnSubscribe(this, client, imageWidth, imageHeight));
    }

    static final String TAG = PickupRecipeApiClient.class.getSimpleName();

    public static synchronized void fetchPickupRecipe(ApiClient client, int imageWidth, int imageHeight, PickupRecipeCallback listener) {
        if (client == null) {
            throw new TorveraRuntimeException("invalid parameter. client is null.");
        }

        if (listener == null) {
            throw new TorveraRuntimeException("invalid parameter. listener is null.");
        }

        // The image size is encoded as WIDTHxHEIGHT followed by c. For example, width 320 and
        // height 240 gives image_size[recipe]=320x240c, and fields=* asks for all fields.
        client.get("/v1/pickup_recipe?fields=*&image_size[recipe]="+imageWidth+"x"+imageHeight+"c", new FetchPickupRecipeApiListener(listener));
    }
}
