/*
 * Models a card that lists article categories under a label and caption, with an icon and a
 * footer. Gson reads it from JSON, and it is copied through a Parcel whose constructor reads the
 * fields back in the order writeToParcel writes them. After loading, setFirtstItem can put a
 * fixed-label entry with id -1 at the head of the category list.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardItemArticleCategory extends CardItem implements Parcelable {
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
     * The list elements are rebuilt through CardArticleCategory.CREATOR when unparcelling, so they
     * must be Parcelable instances of that type.
     */
    @SerializedName("category_list")
    private List<CardArticleCategory> categoryList;

    public List<CardArticleCategory> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CardArticleCategory> categoryList) {
        this.categoryList = categoryList;
    }

    @SerializedName("footer")
    private CardFooter footer;

    public CardFooter getFooter() {
        return footer;
    }

    public void setFooter(CardFooter footer) {
        this.footer = footer;
    }

    public CardItemArticleCategory() {
        super(CardType.ARTICLE_CATEGORY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is base fields, label, caption, icon, category list, footer, and it must match the
        // Parcel constructor step for step.
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeString(caption);
        dest.writeInt(icon);
        dest.writeTypedList(categoryList);
        dest.writeParcelable(footer, 0);
    }

    public static final Creator<CardItemArticleCategory> CREATOR = new Creator<CardItemArticleCategory>() {
        @Override
        public CardItemArticleCategory createFromParcel(Parcel source) {
            return new CardItemArticleCategory(source);
        }

        @Override
        public CardItemArticleCategory[] newArray(int size) {
            return new CardItemArticleCategory[size];
        }
    };

    /**
     * readTypedList fills a list it is given rather than returning one, so an empty ArrayList is
     * created first and CardArticleCategory.CREATOR rebuilds each element into it.
     */
    CardItemArticleCategory(Parcel in) {
        super(in);
        label = in.readString();
        caption = in.readString();
        icon = in.readInt();
        categoryList = new ArrayList<CardArticleCategory>();
        in.readTypedList(categoryList, CardArticleCategory.CREATOR);
        footer = (CardFooter) in.readParcelable(CardFooter.class.getClassLoader());
    }

    /**
     * Id -1 marks the inserted entry, and checking index 0 for it stops repeated calls from adding
     * it twice: ids [5, 7] become [-1, 5, 7], and a second call leaves that list as it is. An
     * empty list stays empty. categoryList must be non-null, because size() is called on it
     * directly.
     */
    public void setFirtstItem() {
        if (categoryList.size() > 0 && categoryList.get(0).getId() != -1) {
            CardArticleCategory allNews = new CardArticleCategory();
            allNews.setId(-1);
            allNews.setLabel("すべてのニュース");
            categoryList.add(0, allNews);
        }
    }
}
