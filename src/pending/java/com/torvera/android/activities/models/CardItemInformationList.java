/*
 * Holds the content of an information-list card, which carries a list of CardInformation entries.
 * Gson maps the JSON keys onto its fields. The class can also be carried through an Android
 * Parcel. writeToParcel and the Parcel constructor handle the fields in the order set out in the
 * class Javadoc. CREATOR rebuilds the object by calling that constructor.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Card for CardType.INFORMATION_LIST. Its parcel layout is the parent's data, then caption, label, icon,
 * the information list and the footer, in that order.
 */
public class CardItemInformationList extends CardItem implements Parcelable {

    @SerializedName("caption")
    private String caption;
    @SerializedName("label")
    private String label;
    @SerializedName("icon")
    private int icon;
    @SerializedName("information_list")
    private List<CardInformation> informationList;
    @SerializedName("footer")
    private CardFooter footer;

    /**
     * The no-argument constructor gives the card the INFORMATION_LIST type through the parent.
     */
    public CardItemInformationList() {
        super(CardType.INFORMATION_LIST);
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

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

    public List<CardInformation> getInformationList() {
        return informationList;
    }

    public void setInformationList(List<CardInformation> informationList) {
        this.informationList = informationList;
    }

    public CardFooter getFooter() {
        return footer;
    }

    public void setFooter(CardFooter footer) {
        this.footer = footer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.caption);
        dest.writeString(this.label);
        dest.writeInt(this.icon);
        // writeList writes each element together with a type tag rather than as a typed list. The
        // reader therefore needs a class loader that can resolve CardInformation, not a CREATOR.
        dest.writeList(this.informationList);
        dest.writeParcelable(this.footer, 0);
    }
    public static final Creator<CardItemInformationList> CREATOR = new Creator<CardItemInformationList>() {
        @Override
        public CardItemInformationList createFromParcel(Parcel source) {
            return new CardItemInformationList(source);
        }

        @Override
        public CardItemInformationList[] newArray(int size) {
            return new CardItemInformationList[size];
        }
    };

    /**
     * This constructor is only reached through CREATOR. It has to consume the parcel in exactly
     * the order that writeToParcel produced, or every later field would be read from the wrong
     * position.
     */
    CardItemInformationList(Parcel in) {
        super(in);
        this.caption = in.readString();
        this.label = in.readString();
        this.icon = in.readInt();
        // readList fills a list it is passed, so a fresh ArrayList is created first. The list is
        // then handed the CardInformation class loader to resolve the tagged elements.
        this.informationList = new ArrayList<>();
        in.readList(this.informationList, CardInformation.class.getClassLoader());
        this.footer = in.readParcelable(CardFooter.class.getClassLoader());
    }

}
