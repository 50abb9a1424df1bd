/*
 * Pairs a total count with a list of cheering message entities, both fixed at construction. The
 * getters return the same list reference that was passed in, and nothing ties the count to the
 * list size.
 */
package com.torvera.android.activities.models;

import com.torvera.android.commons.pantry.entities.CheeringMessageEntity;

import java.util.List;

public class BargainShopCheeringMessage {
    private int totalCount;
    private List<CheeringMessageEntity> entities;

    public BargainShopCheeringMessage(int totalCount, List<CheeringMessageEntity> entities) {
        this.totalCount = totalCount;
        this.entities = entities;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<CheeringMessageEntity> getEntities() {
        return entities;
    }
}
