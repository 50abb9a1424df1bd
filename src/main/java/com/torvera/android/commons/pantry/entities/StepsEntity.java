/*
 * One recipe step: an id, optional media and its text, all taken as received.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class StepsEntity {
    @SerializedName("id")
    private int mId;
    @SerializedName("media")
    private MediaEntity mMedia;
    @SerializedName("text")
    private String mText;

    public int getId() {
        return mId;
    }

    /**
     * Null when the step has no media object.
     */
    public MediaEntity getMedia() {
        return mMedia;
    }

    public String getText() {
        return mText;
    }
}
