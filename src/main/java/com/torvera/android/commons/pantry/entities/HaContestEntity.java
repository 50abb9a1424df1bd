/*
 * Holds one contest's id, title, content text, and opened and closed times. Gson turns the opened
 * and closed values into Date objects, so their JSON form must match the date format the Gson
 * instance is set up for.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * コンテスト情報を保持します。
 */
public class HaContestEntity {

    @SerializedName("closed")
    private Date closed;

    @SerializedName("content")
    private String content;

    @SerializedName("id")
    private int id;

    @SerializedName("opened")
    private Date opened;

    @SerializedName("title")
    private String title;

    public Date getClosed() {
        return closed;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public Date getOpened() {
        return opened;
    }

    public String getTitle() {
        return title;
    }
}
