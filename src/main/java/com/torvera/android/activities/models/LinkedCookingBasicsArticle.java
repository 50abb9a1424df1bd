/*
 * Describes a cooking-basics article linked to a keyword, with its title, URL and summary. It is
 * built from LinkedCookingBasicsArticleEntity, either singly or as a list. As a Parcelable it
 * writes and reads four strings in the order keyword, title, url, summary. Setters let the fields
 * be filled directly after the no-argument constructor.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.LinkedCookingBasicsArticleEntity;

import java.util.ArrayList;
import java.util.List;

public class LinkedCookingBasicsArticle implements Parcelable {
    private String keyword;
    private String title;
    private String url;
    private String summary;

    public static final Creator<LinkedCookingBasicsArticle> CREATOR = new Creator<LinkedCookingBasicsArticle>() {
        public LinkedCookingBasicsArticle createFromParcel(Parcel in) {
            return new LinkedCookingBasicsArticle(in);
        }

        public LinkedCookingBasicsArticle[] newArray(int size) {
            return new LinkedCookingBasicsArticle[size];
        }
    };

    /**
     * This constructor is private, so Parcel input only arrives through CREATOR. The read order
     * must mirror writeToParcel.
     */
    private LinkedCookingBasicsArticle(Parcel in) {
        keyword = in.readString();
        title = in.readString();
        url = in.readString();
        summary = in.readString();
    }

    public LinkedCookingBasicsArticle() {
    }

    public String getKeyword() {
        return keyword;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as null and read back as null by readString, so null fields
        // survive a round trip.
        dest.writeString(keyword);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(summary);
    }

    /**
     * Maps the list element by element and keeps the order. An empty input gives an empty list,
     * and a null input throws NullPointerException.
     */
    public static List<LinkedCookingBasicsArticle> entityToModel(final List<LinkedCookingBasicsArticleEntity> entityList) {
        List<LinkedCookingBasicsArticle> articleList = new ArrayList<>();
        for (LinkedCookingBasicsArticleEntity entity : entityList) {
            articleList.add(LinkedCookingBasicsArticle.entityToModel(entity));
        }
        return articleList;
    }

    /**
     * Copies the four strings unchanged, nulls included. A null entity throws
     * NullPointerException.
     */
    public static LinkedCookingBasicsArticle entityToModel(final LinkedCookingBasicsArticleEntity entity) {
        LinkedCookingBasicsArticle item = new LinkedCookingBasicsArticle();
        item.keyword = entity.getKeyword();
        item.title = entity.getTitle();
        item.url = entity.getUrl();
        item.summary = entity.getSummary();
        return item;
    }
}
