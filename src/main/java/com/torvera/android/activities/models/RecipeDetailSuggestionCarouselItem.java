/*
 * Turns a suggestion-carousel entity into a parcelable model that holds a label, an optional
 * Media, a keyword and a URL. The single-entity entityToModel copies only the parts that are
 * present, and the list overload runs it on each element. Parcel data is read and written in the
 * order label, keyword, media, url, which differs from the order the fields are declared in.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.commons.pantry.entities.MediaEntity;
import com.torvera.android.commons.pantry.entities.RecipeDetailSuggestionCarouselItemEntity;
import com.torvera.android.commons.pantry.entities.RecipeDetailSuggestionLinkEntity;

import java.util.ArrayList;
import java.util.List;

public class RecipeDetailSuggestionCarouselItem implements Parcelable {
    private String label;
    private Media media;
    private String keyword;
    private String url;

    public RecipeDetailSuggestionCarouselItem() {}

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Reordering only one
     * side would put each value into the wrong field.
     */
    public RecipeDetailSuggestionCarouselItem(Parcel in) {
        this.label = in.readString();
        this.keyword = in.readString();
        this.media = in.readParcelable(Media.class.getClassLoader());
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null entity gives null. The URL and the keyword both come from the nested link, so without
     * a link both stay null. Media is converted through Media.entityToModel only when it is
     * present.
     */
    public static RecipeDetailSuggestionCarouselItem entityToModel(RecipeDetailSuggestionCarouselItemEntity e) {
        if (e == null) return null;

        RecipeDetailSuggestionCarouselItem m = new RecipeDetailSuggestionCarouselItem();

        if (e.getLabel() != null) {
            m.setLabel(e.getLabel());
        }

        RecipeDetailSuggestionLinkEntity link = e.getLink();
        if (link != null) {
            m.setUrl(link.getUrl());
            m.setKeyword(link.getKeywords());
        }

        MediaEntity media = e.getMedia();
        if (media != null) {
            m.setMedia(Media.entityToModel(media));
        }

        return m;
    }

    /**
     * A null or empty input gives a new empty list, never null. Null elements become null entries,
     * so the output always has the same size and order as the input.
     */
    public static List<RecipeDetailSuggestionCarouselItem> entityToModel(List<RecipeDetailSuggestionCarouselItemEntity> ee) {
        if (ListUtils.isEmpty(ee)) {
            return new ArrayList<>();
        }

        List<RecipeDetailSuggestionCarouselItem> ml = new ArrayList<>();
        for (RecipeDetailSuggestionCarouselItemEntity e : ee) {
            ml.add(entityToModel(e));
        }

        return ml;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLabel() {
        return label;
    }

    public Media getMedia() {
        return media;
    }

    public String getUrl() {
        return url;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "RecipeDetailSuggestionCarouselItem{"
                + "label='" + label + '\'' + ", media=" + media + ", keyword='" + keyword + '\''
                + ", url='" + url + '\'' + '}';
    }

    /**
     * The write order must stay label, keyword, media, url to match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.keyword);
        dest.writeParcelable(this.media, flags);
        dest.writeString(this.url);
    }

    public static final Creator<RecipeDetailSuggestionCarouselItem> CREATOR =
            new Creator<RecipeDetailSuggestionCarouselItem>() {
                @Override
                public RecipeDetailSuggestionCarouselItem createFromParcel(Parcel source) {
                    return new RecipeDetailSuggestionCarouselItem(source);
                }

                @Override
                public RecipeDetailSuggestionCarouselItem[] newArray(int size) {
                    return new RecipeDetailSuggestionCarouselItem[size];
                }
            };
}
