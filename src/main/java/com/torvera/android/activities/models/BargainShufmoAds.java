/*
 * Copies each leaflet ad entity's text and URL into an immutable model, built only through the
 * package-private constructor.
 */
package com.torvera.android.activities.models;

import com.torvera.android.commons.pantry.entities.BargainShufmoAdsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A text ad of the leaflet service on a shop's pages.
 */
public class BargainShufmoAds {
    private final String text;
    private final String url;

    BargainShufmoAds(BargainShufmoAdsEntity entity) {
        text = entity.getText();
        url = entity.getUrl();
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public static List<BargainShufmoAds> entityToModel(List<BargainShufmoAdsEntity> entities) {
        List<BargainShufmoAds> ads = new ArrayList<>();
        // The order is kept; the list must not be null, and each entity is read by the
        // constructor.
        for (BargainShufmoAdsEntity entity : entities) {
            ads.add(new BargainShufmoAds(entity));
        }
        return ads;
    }
}
