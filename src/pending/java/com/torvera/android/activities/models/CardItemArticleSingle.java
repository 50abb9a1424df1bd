/*
 * Models a card that shows one article with a label, caption, icon and footer. Gson reads it from
 * the annotated JSON keys, and it is copied through a Parcel. The Parcel constructor restores the
 * base CardItem fields first and then this card's fields in the order writeToParcel writes them,
 * so any field added must go into both methods at the same position.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardItemArticleSingle extends CardItem implements Parcelable {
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
    /**
     * A single nested article, written and read as one Parcelable and rebuilt with CardArticle's
     * class loader. A missing article stays null.
     */
    @SerializedName("article")
    private CardArticle article;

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

    public CardArticle getArticle() {
        return article;
    }

    public void setArticle(CardArticle article) {
        this.article = article;
    }

    @SerializedName("footer")
    private CardFooter footer;

    public CardFooter getFooter() {
        return footer;
    }

    public void setFooter(CardFooter footer) {
        this.footer = footer;
    }

    public CardItemArticleSingle() {
        super(CardType.ARTICLE_SINGLE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is base fields, label, caption, icon, article, footer, matching the Parcel
        // constructor. The layout is the same as CardItemArticleLarge, but each class is read back
        // only through its own CREATOR.
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeString(caption);
        dest.writeInt(icon);
        dest.writeParcelable(article, 0);
        dest.writeParcelable(footer, 0);
    }

    public static final Creator<CardItemArticleSingle> CREATOR = new Creator<CardItemArticleSingle>() {
        @Override
        public CardItemArticleSingle createFromParcel(Parcel source) {
            return new CardItemArticleSingle(source);
        }

        @Override
        public CardItemArticleSingle[] newArray(int size) {
            return new CardItemArticleSingle[size];
        }
    };

    /**
     * CREATOR calls this. The casts on article and footer rely on those slots holding the types
     * written there, and a null that writeParcelable stored comes back as null rather than
     * failing.
     */
    CardItemArticleSingle(Parcel in) {
        super(in);
        label = in.readString();
        caption = in.readString();
        icon = in.readInt();
        article = (CardArticle) in.readParcelable(CardArticle.class.getClassLoader());
        footer = (CardFooter) in.readParcelable(CardFooter.class.getClassLoader());
    }
}
