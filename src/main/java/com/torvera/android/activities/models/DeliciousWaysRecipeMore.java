/*
 * Parcelable "read more" model holding a label, a link and an optional ps dialog, taken from a
 * DeliciousWaysRecipeMoreEntity. createRecommendRecipeList wraps it in a TYPE_READ_MORE row only
 * after checking that the entity and its label are non-null.
 */
package com.torvera.android.activities.models;

import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.DeliciousWaysRecipeMoreEntity;
import com.torvera.android.commons.pantry.entities.MultipurposeLinkEntity;
import com.torvera.android.commons.pantry.entities.MultipurposePsDialogEntity;

public class DeliciousWaysRecipeMore extends EasyParcelable {
    public static final Parcelable.Creator<DeliciousWaysRecipeMore> CREATOR =
            new EasyCreator<>(DeliciousWaysRecipeMore.class);

    private String                         label;
    private MultipurposeLinkEntity         link;
    private MultipurposePsDialogEntity psDialog;

    public static DeliciousWaysRecipeMore entityToModel(DeliciousWaysRecipeMoreEntity entity) {
        // A null entity maps to null instead of an empty model, so callers must null-check the
        // result.
        if (entity == null) {
            return null;
        }
        DeliciousWaysRecipeMore model = new DeliciousWaysRecipeMore();
        model.label = entity.getLabel();
        model.link = entity.getLink();
        model.psDialog = entity.getPsDialog();
        return model;
    }

    public String getLabel() {
        return label;
    }

    public MultipurposeLinkEntity getLink() {
        return link;
    }

    public MultipurposePsDialogEntity getPsDialog() {
        return psDialog;
    }
}
