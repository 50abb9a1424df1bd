/*
 * Pairs one page of delicious-ways list results with a flag telling whether another page can be
 * requested; both values are fixed at construction.
 */
package com.torvera.android.activities.models;

import com.torvera.android.commons.pantry.entities.DeliciousWaysListEntity;

public class FoodResultResponse {
    private boolean hasNextPage;
    private DeliciousWaysListEntity resultEntity;

    public FoodResultResponse(DeliciousWaysListEntity deliciousWaysListEntity, boolean hasNextPage) {
        this.resultEntity = deliciousWaysListEntity;
        this.hasNextPage = hasNextPage;
    }

    public DeliciousWaysListEntity getResultEntity() {
        return this.resultEntity;
    }

    public boolean hasNextPage() {
        return this.hasNextPage;
    }
}
