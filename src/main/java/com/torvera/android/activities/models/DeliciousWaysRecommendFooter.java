/*
 * Parcelable footer model holding a label, a link and an optional ps dialog, taken from a
 * DeliciousWaysRecommendFooterEntity. It appears in the recommend list as a TYPE_FOOTER row.
 */
package com.torvera.android.activities.models;

import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.DeliciousWaysRecommendFooterEntity;
import com.torvera.android.commons.pantry.entities.MultipurposeLinkEntity;
import com.torvera.android.commons.pantry.entities.MultipurposePsDialogEntity;

public class DeliciousWaysRecommendFooter extends EasyParcelable {
    public static final Parcelable.Creator<DeliciousWaysRecommendFooter> CREATOR =
            new EasyCreator<>(DeliciousWaysRecommendFooter.class);

    private String label;
    private MultipurposeLinkEntity link;
    private MultipurposePsDialogEntity psDialog;

    /**
     * Null in gives null out. createRecommendRecipeList treats a null footer, or one with a null
     * label, as "no labelled footer" and falls back to a plain footer row when there are no teaser
     * packages.
     */
    public static DeliciousWaysRecommendFooter entityToModel(DeliciousWaysRecommendFooterEntity entity) {
        if (entity == null) {
            return null;
        }
        DeliciousWaysRecommendFooter model = new DeliciousWaysRecommendFooter();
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
