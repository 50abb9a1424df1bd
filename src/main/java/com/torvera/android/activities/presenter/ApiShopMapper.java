/*
 * Maps each fetched shop entity, in order, to a Shop model. It then writes the whole list to the
 * cache through the presenter and passes the same list on as its result.
 */
package com.torvera.android.activities.presenter;

import com.torvera.android.activities.models.Shop;
import com.torvera.android.commons.pantry.entities.ShopEntity;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * The fetched registration shops as models, kept in the cache on the way.
 */
class ApiShopMapper implements Func1<List<ShopEntity>, List<Shop>> {
    private final BargainInfoRegistrationShopListPresenter presenter;

    ApiShopMapper(BargainInfoRegistrationShopListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<Shop> call(List<ShopEntity> entities) {
        List<Shop> shops = new ArrayList<>();
        for (ShopEntity entity : entities) {
            shops.add(Shop.entityToModel(entity));
        }
        // Caching runs as a side effect of mapping, before any later step sees the list; an empty
        // result is cached as well.
        presenter.saveShopsToCache(shops);
        return shops;
    }
}
