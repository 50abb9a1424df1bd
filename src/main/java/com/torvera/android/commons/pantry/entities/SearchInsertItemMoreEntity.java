/*
 * Carries the label, link and dialog of a more entry as Gson parses them.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class SearchInsertItemMoreEntity {
    @SerializedName("label")
    private String label;
    @SerializedName("link")
    private MultipurposeLinkEntity link;
    @SerializedName("ps_dialog")
    private MultipurposePsDialogEntity psDialog;
}
