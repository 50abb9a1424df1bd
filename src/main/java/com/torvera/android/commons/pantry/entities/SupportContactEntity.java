/*
 * Gson fills a contact's id, title, message and link from JSON, and the getters return each value
 * unchanged.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** A support contact (a notice from support) as the legacy screens keep it. */
public class SupportContactEntity {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    /**
     * link_url and link_text are separate keys, so either may be null when absent; nothing here
     * requires both to be present together.
     */
    @SerializedName("link_url")
    private String linkUrl;

    @SerializedName("link_text")
    private String linkText;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkText() {
        return linkText;
    }
}
