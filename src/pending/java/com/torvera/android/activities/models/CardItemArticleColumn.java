/*
 * Models a card that shows a column of articles under a label and caption, with an icon and a
 * footer. Gson fills it from JSON using the annotated keys, and Android copies it through a
 * Parcel. On the way back, the Parcel constructor first restores the base CardItem fields and then
 * the card's own fields, in the order writeToParcel wrote them.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardItemArticleColumn extends CardItem implements Parcelable {
    @SerializedName("caption")
    private String caption;
    @SerializedName("label")
    private String label;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    @SerializedName("icon")
    private int icon;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Filled from the JSON key "articles" even though the Java field is named articleList. The
     * key, not the field name, decides what Gson reads.
     */
    @SerializedName("articles")
    private List<CardArticle> articleList;

    public List<CardArticle> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<CardArticle> articleList) {
        this.articleList = articleList;
    }

    @SerializedName("footer")
    private CardFooter footer;

    public CardFooter getFooter() {
        return footer;
    }

    public void setFooter(CardFooter footer) {
        this.footer = footer;
    }

    public CardItemArticleColumn() {
        super(CardType.ARTICLE_COLUMN);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is base fields, label, caption, icon, article list, footer. The Parcel constructor
        // reads in this same order, so change both together.
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeString(caption);
        dest.writeInt(icon);
        dest.writeTypedList(articleList);
        dest.writeParcelable(footer, 0);
    }

    public static final Creator<CardItemArticleColumn> CREATOR = new Creator<CardItemArticleColumn>() {
        @Override
        public CardItemArticleColumn createFromParcel(Parcel source) {
            return new CardItemArticleColumn(source);
        }

        @Override
        public CardItemArticleColumn[] newArray(int size) {
            return new CardItemArticleColumn[size];
        }
    };

    /**
     * readTypedList fills an existing list rather than creating one, so an empty ArrayList is made
     * first. CardArticle.CREATOR rebuilds each element, and the cast on the footer relies on that
     * slot holding a CardFooter, or a null that comes back as null.
     */
    CardItemArticleColumn(Parcel in) {
        super(in);
        label = in.readString();
        caption = in.readString();
        icon = in.readInt();
        articleList = new ArrayList<>();
        in.readTypedList(articleList, CardArticle.CREATOR);
        footer = (CardFooter) in.readParcelable(CardFooter.class.getClassLoader());
    }
}
