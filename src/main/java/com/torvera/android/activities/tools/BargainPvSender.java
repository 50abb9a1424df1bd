package com.torvera.android.activities.tools;

import android.content.Context;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.BargainPeriod;
import com.torvera.android.activities.api.BargainProductApiClient;
import com.torvera.android.activities.api.BargainProductResponse;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.models.BargainTopProducts;
import com.torvera.android.activities.api.SubscribedShopApiClient;
import com.torvera.android.activities.api.SubscribedShopsCallback;
import com.torvera.android.activities.models.SubscribedShop;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.puree.logs.PvLog;
import com.torvera.android.commons.pantry.entities.SubscribedShopEntity;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The legacy bargain screens' page-view sender, one per injector (TorveraModule): it also fetches the shops that the
 * user follows and keeps the last list fetched.
 */
public class BargainPvSender {

    /** How many followed shops one request lists. */
    private static final int SUBSCRIBED_SHOPS_LIMIT = 100;

    private final Context context;
    private final ApiClient apiClient;
    private SubscribedShopList subscribedShopList;

    public BargainPvSender(Context context, ApiClient apiClient) {
        this.context = context;
        this.apiClient = apiClient;
    }

    /** The last list fetched; null before the first answer. */
    public SubscribedShopList getSubscribedShopList() {
        return subscribedShopList;
    }

    /** requestSubscribedShopList as an Observable: emits the list once, or the request's error. */
    public Observable<SubscribedShopList> getObservable() {
        return Observable.create(subscriber -> requestSubscribedShopList(new SubscribedShopListCallback() {
            @Override
            public void onSubscribedShopListLoaded(SubscribedShopList list) {
                subscriber.onNext(list);
                subscriber.onCompleted();
            }

            @Override
            public void onSubscribedShopListFailed(ApiClientError e) {
                subscriber.onError(e);
            }
        }));
    }

    /** The bargain top's page view. */
    public void sendPv() {
        PvLog.send("top_bargain");
    }

    /** The bargain top's page view when its tab is selected. */
    public void sendTabPv() {
        PvLog.send("top_bargain", from("tab"));
    }

    /** The bargain top's page view when a bargain push opened it. */
    public void sendPushPv() {
        PvLog.send("top_bargain", from("push"));
    }

    private static JsonObject from(String source) {
        JsonObject params = new JsonObject();
        params.addProperty("from", source);
        return params;
    }

    /** Forgets the list kept, so that the next fetch starts a new one. */
    public void reset() {
        subscribedShopList = null;
    }

    /**
     * The followed shops, each with its day's products (fetched once a shop, when its row asks for them): the
     * products of source type leaflet are its leaflets.
     */
    public Observable<SubscribedShopList> fetchSubscribedShops() {
        return getObservable().map(list -> {
            for (SubscribedShop subscribedShop : list.getSubscribedShopList()) {
                if (subscribedShop.getBargainTopProductsObservable() == null) {
                    subscribedShop.setBargainTopProductsObservable(fetchTopProducts(subscribedShop.getShop().getId()));
                }
            }
            return list;
        });
    }

    private Observable<BargainTopProducts> fetchTopProducts(long shopId) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        return new BargainProductApiClient(apiClient).fetchProduct(shopId, width, height, BargainPeriod.TODAY)
                .map(BargainPvSender::toTopProducts).cache();
    }

    private static BargainTopProducts toTopProducts(BargainProductResponse response) {
        BargainTopProducts topProducts = new BargainTopProducts();
        for (BargainProduct product : response.getProducts()) {
            (BargainProduct.SOURCE_TYPE_LEAFLET.equals(product.getSourceType())
                    ? topProducts.getBargainLeafletList() : topProducts.getBargainProductList()).add(product);
        }
        topProducts.setTotalCount(response.getTotalCount());
        topProducts.setCurrentServerTime(response.getDate());
        return topProducts;
    }

    /**
     * Fetches the shops that the signed-in user follows; a user who is not signed in follows none.
     */
    public void requestSubscribedShopList(final SubscribedShopListCallback callback) {
        User user = TorveraAccount.getInstance(context).getUser();
        if (user == null) {
            keep(new ArrayList<SubscribedShop>());
            callback.onSubscribedShopListLoaded(subscribedShopList);
            return;
        }
        SubscribedShopApiClient.fetchSubscribedShops(apiClient, user, SUBSCRIBED_SHOPS_LIMIT, SUBSCRIBED_SHOPS_LIMIT,
                new SubscribedShopsCallback() {
                    @Override
                    public void onSubscribedShopsLoaded(List<SubscribedShopEntity> subscribedShopEntities) {
                        keep(SubscribedShop.entityToModels(subscribedShopEntities));
                        callback.onSubscribedShopListLoaded(subscribedShopList);
                    }

                    @Override
                    public void onSubscribedShopsFailed(ApiClientError e) {
                        callback.onSubscribedShopListFailed(e);
                    }
                });
    }

    /**
     * One list is kept and handed to every screen, so that a shop followed or unfollowed on one screen is in the list
     * that the others hold; a new answer is merged into it.
     */
    private void keep(List<SubscribedShop> subscribedShops) {
        if (subscribedShopList == null) {
            subscribedShopList = new SubscribedShopList(subscribedShops);
        } else {
            subscribedShopList.merge(subscribedShops);
        }
    }
}
