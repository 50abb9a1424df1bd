/*
 * Holds a promotion's title, its description, a type code with its display name, and two URLs: one
 * for its rules page and one for its top page. All six values are strings returned unchanged from
 * the JSON, so any of them may be null.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class PromotionEntity {

    @SerializedName("description")
    private String mDescription;

    @SerializedName("rule_url")
    private String mRuleUrl;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("top_url")
    private String mTopUrl;

    @SerializedName("type")
    private String mType;

    @SerializedName("type_name")
    private String mTypeName;

    public String getDescription() {
        return mDescription;
    }

    public String getRuleUrl() {
        return mRuleUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getTopUrl() {
        return mTopUrl;
    }

    public String getType() {
        return mType;
    }

    public String getTypeName() {
        return mTypeName;
    }
}
