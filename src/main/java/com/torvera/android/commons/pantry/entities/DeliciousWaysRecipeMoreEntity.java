/*
 * Gson model of the more entry attached to a recommendation list, holding a label, a link and a
 * ps_dialog object; it has the same three keys and types as DeliciousWaysRecommendFooterEntity.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class DeliciousWaysRecipeMoreEntity {
    @SerializedName("label")
    private String label;

    @SerializedName("link")
    private MultipurposeLinkEntity link;

    @SerializedName("ps_dialog")
    private MultipurposePsDialogEntity psDialog;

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
