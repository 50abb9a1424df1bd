/*
 * Holds one day's bargain answer. Gson fills the package-private Entity from the JSON body, and
 * the constructor converts it once into a Date, a list of BargainProduct models and the total
 * count, all kept in final fields.
 */
package com.torvera.android.activities.api;

import com.google.gson.annotations.SerializedName;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.tools.DateFormats;
import com.torvera.android.commons.pantry.entities.BargainProductEntity;

import java.util.Date;
import java.util.List;

/**
 * A shop's products for one day, and that day.
 */
public class BargainProductResponse {

    static class Entity {
        @SerializedName("date")
        String date;
        @SerializedName("products")
        List<BargainProductEntity> products;
        @SerializedName("total_count")
        int totalCount;
    }

    private final Date date;
    private final List<BargainProduct> products;
    /**
     * Taken from total_count in the body, not counted from the products list.
     */
    private final int totalCount;

    BargainProductResponse(Entity entity) {
        // The day is parsed with the same yyyy-MM-dd pattern that BargainPeriod.getDate sends as
        // the query date.
        date = DateFormats.create("yyyy-MM-dd").parse(entity.date);
        products = BargainProduct.entityToModel(entity.products);
        totalCount = entity.totalCount;
    }

    public Date getDate() {
        return date;
    }

    public List<BargainProduct> getProducts() {
        return products;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
