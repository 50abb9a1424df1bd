/*
 * Converts ArticleCategoryEntity records into parcelable label-and-id models, either one at a time
 * or as a whole list. Parcelling goes through EasyParcelable and an EasyCreator bound to this
 * class.
 */
package com.torvera.android.activities.models;

import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.ArticleCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardArticleCategory extends EasyParcelable {

    public static final Parcelable.Creator<CardArticleCategory> CREATOR = new EasyCreator<>(CardArticleCategory.class);

    private String label;

    private int id;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Copies only the id and label. A null entity throws NullPointerException at getId.
     */
    public static CardArticleCategory entityToModel(ArticleCategoryEntity entity) {
        CardArticleCategory model = new CardArticleCategory();
        model.setId(entity.getId());
        model.setLabel(entity.getLabel());
        return model;
    }

    public static List<CardArticleCategory> entityToModels(List<ArticleCategoryEntity> entities) {
        // Null and empty input both return the immutable Collections.emptyList(), so callers
        // cannot add to the result in that case. Otherwise they get a new, mutable ArrayList.
        if (entities == null || entities.isEmpty()) {
            return Collections.emptyList();
        }

        List<CardArticleCategory> models = new ArrayList<>();
        for (ArticleCategoryEntity entity : entities) {
            // Each element is converted in input order. A null element fails inside entityToModel.
            models.add(entityToModel(entity));
        }

        return models;
    }

}
