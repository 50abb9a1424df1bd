/*
 * Wraps the callback-based fetch in an RxJava 1 Observable that emits one list of models and
 * completes, or ends with the ApiClientError. The user is read when getSubscribedShops is called,
 * not when someone subscribes. With no user, the empty-list Observable is returned and no request
 * is made. Observable.create starts a new fetch for each subscriber.
 */
package com.torvera.android.activities.observables.api;

import android.content.Context;

import com.google.inject.Inject;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.SubscribedShopApiClient;
import com.torvera.android.activities.api.SubscribedShopsCallback;
import com.torvera.android.activities.models.SubscribedShop;
import com.torvera.android.activities.models.User;
import com.torvera.android.commons.pantry.entities.SubscribedShopEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The shops that the signed-in user follows, as an Observable; a user who is not signed in follows none.
 */
public class BargainShopSubscriptionApiObservable {
    /**
     * Passed as two of the fetch's arguments, so both get 100.
     */
    private static final int LIMIT = 100;

    private final Context context;
    private final ApiClient apiClient;

    @Inject
    public BargainShopSubscriptionApiObservable(Context context, ApiClient apiClient) {
        this.context = context;
        this.apiClient = apiClient;
    }

    public Observable<List<SubscribedShop>> getSubscribedShops() {
        final User user = TorveraAccount.getInstance(context).getUser();
        if (user == null) {
            // The cast makes just() produce Observable<List<SubscribedShop>>, which the return
            // type needs.
            return Observable.just((List<SubscribedShop>) new ArrayList<SubscribedShop>());
        }
        return Observable.create(subscriber -> SubscribedShopApiClient.fetchSubscribedShops(apiClient, user, LIMIT, LIMIT,
                new SubscribedShopsCallback() {
                    @Override
                    public void onSubscribedShopsLoaded(List<SubscribedShopEntity> subscribedShopEntities) {
                        subscriber.onNext(SubscribedShop.entityToModels(subscribedShopEntities));
                        // onCompleted follows the single onNext, so the stream ends after one
                        // list.
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onSubscribedShopsFailed(ApiClientError e) {
                        // Failure arrives as onError alone, and nothing is emitted before it.
                        subscriber.onError(e);
                    }
                }));
    }
}
