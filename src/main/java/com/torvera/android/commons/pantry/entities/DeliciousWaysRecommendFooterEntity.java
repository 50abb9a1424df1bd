/*
 * Gson model read from the footer key of DeliciousWaysListEntity; its label, link and ps_dialog
 * fields mirror DeliciousWaysRecipeMoreEntity.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class DeliciousWaysRecommendFooterEntity {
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
