/*
 * Holds a bargain foodstuff article converted from its entity and carries it between Android
 * components as a Parcelable. writeToParcel writes the title, then the content list, and the
 * Parcel constructor reads them back in that same order, so the two sides must change together.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.BargainFoodstuffArticleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A bargain foodstuff's article: its title and its contents, in order.
 */
public class BargainFoodstuffArticle implements Parcelable {
    private String title;
    /**
     * Starts as an empty list so that the Parcel constructor has a list to read the typed items
     * into.
     */
    private List<BargainFoodstuffArticleContent> content = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<BargainFoodstuffArticleContent> getContent() {
        return content;
    }

    public static BargainFoodstuffArticle entityToModel(BargainFoodstuffArticleEntity entity) {
        BargainFoodstuffArticle model = new BargainFoodstuffArticle();
        model.title = entity.getTitle();
        // Replaces the starting empty list with whatever the content converter builds from the
        // entity's content.
        model.content = BargainFoodstuffArticleContent.entityToModel(entity.getContent());
        return model;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(content);
    }

    BargainFoodstuffArticle() {
    }

    BargainFoodstuffArticle(Parcel in) {
        title = in.readString();
        // Each item is rebuilt with the content type's CREATOR and added to the list made when the
        // field was set up.
        in.readTypedList(content, BargainFoodstuffArticleContent.CREATOR);
    }

    public static final Creator<BargainFoodstuffArticle> CREATOR = new Creator<BargainFoodstuffArticle>() {
        public BargainFoodstuffArticle createFromParcel(Parcel source) {
            return new BargainFoodstuffArticle(source);
        }

        public BargainFoodstuffArticle[] newArray(int size) {
            return new BargainFoodstuffArticle[size];
        }
    };
}
