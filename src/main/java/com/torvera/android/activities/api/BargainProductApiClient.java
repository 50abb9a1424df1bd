/*
 * Fetches a shop's bargain products for one BargainPeriod as an RxJava 1 Observable; fetchProduct
 * delegates to fetch with no type filter. Each subscription builds the query from the image size,
 * the period's date and the optional type, sends GET /v1/shops/{id}/bargain_products, and wraps
 * the parsed body in a BargainProductResponse.
 */
package com.torvera.android.activities.api;

import com.google.inject.Inject;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;

import rx.Observable;
import rx.Subscriber;

/**
 * A shop's bargain products for a day, with their images sized to the screen.
 */
public class BargainProductApiClient {

    private final ApiClient apiClient;

    @Inject
    public BargainProductApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Emits the day's products once; a failed request emits an ApiClientError.
     */
    public Observable<BargainProductResponse> fetchProduct(final long shopId, final int imageWidth, final int imageHeight,
                                                           final BargainPeriod period) {
        // A null type leaves the type parameter out of the query, so no type filter is sent.
        return fetch(shopId, imageWidth, imageHeight, period, null);
    }

    /**
     * As fetchProduct, narrowed to the given product type when there is one.
     */
    public Observable<BargainProductResponse> fetch(final long shopId, final int imageWidth, final int imageHeight,
                                                    final BargainPeriod period, final String type) {
        return Observable.create(new Observable.OnSubscribe<BargainProductResponse>() {
            @Override
            public void call(final Subscriber<? super BargainProductResponse> subscriber) {
                // period.getDate() is read at subscription time, not when the Observable is
                // created, so TOMORROW gives the device's current day plus one, written as
                // yyyy-MM-dd.
                QueryParams params = new QueryParams().put("image_width", imageWidth).put("image_height", imageHeight)
                        .put("date", period.getDate());
                if (type != null) {
                    params.put("type", type);
                }
                apiClient.get(String.format("/v1/shops/%s/bargain_products", shopId), params, new ResponseListener() {
                    @Override
                    public void onResponse(PantryResponse response) {
                        // The Entity class matches the body's date, products and total_count
                        // fields, and the constructor turns them into the date, the models and the
                        // count.
                        subscriber.onNext(new BargainProductResponse(
                                GsonHolder.GSON.fromJson(response.getBody(), BargainProductResponse.Entity.class)));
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
