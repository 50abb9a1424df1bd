package com.torvera.android.activities.models;

import com.torvera.android.commons.pantry.entities.PromotionEntity;

/** A promotion that a recipe takes part in, copied from its entity and kept with the recipe's details. */
public class Promotion {
    private String title;
    private String description;
    private String type;
    private String typeName;
    private String topUrl;
    private String ruleUrl;

    public static Promotion entityToModel(PromotionEntity entity) {
        Promotion promotion = new Promotion();
        promotion.title = entity.getTitle();
        promotion.description = entity.getDescription();
        promotion.type = entity.getType();
        promotion.typeName = entity.getTypeName();
        promotion.topUrl = entity.getTopUrl();
        promotion.ruleUrl = entity.getRuleUrl();
        return promotion;
    }
}
