/*
 * Holds a dialog's display style, its text and a ga value from JSON, with a getter for the style
 * only.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class MultipurposePsDialogEntity {

    @SerializedName("ga")
    private String ga;

    @SerializedName("style")
    private String style;

    @SerializedName("text")
    private String text;

    public String getStyle() {
        return style;
    }
}
