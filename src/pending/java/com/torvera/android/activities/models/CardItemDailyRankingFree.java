/*
 * Holds the content of a daily-ranking card: a label, an icon, a list of media items, a dialog and
 * a footer. Gson's SerializedName keys map JSON names onto these fields. The class can also be
 * packed into an Android Parcel and rebuilt from one. writeToParcel writes the parent's data
 * first, then this class's fields. The Parcel constructor reads them back in the same order, and
 * CREATOR calls that constructor when Android rebuilds the object.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardItemDailyRankingFree extends CardItem implements Parcelable {

    @SerializedName("label")
    private String label;
    @SerializedName("icon")
    private int icon;
    @SerializedName("media_list")
    List<CardMedia> mediaList;
    @SerializedName("ps_dialog")
    CardPsDialog cardPsDialog;
    @SerializedName("footer")
    CardFooter cardFooter;

    /**
     * The no-argument constructor fixes the card type as DAILY_RANKING_FREE through the parent.
     */
    public CardItemDailyRankingFree() {
        super(CardType.DAILY_RANKING_FREE);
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

    public CardPsDialog getCardPsDialog() {
        return cardPsDialog;
    }

    public void setCardPsDialog(CardPsDialog cardPsDialog) {
        this.cardPsDialog = cardPsDialog;
    }

    public CardFooter getCardFooter() {
        return cardFooter;
    }

    public void setCardFooter(CardFooter cardFooter) {
        this.cardFooter = cardFooter;
    }

    public List<CardMedia> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<CardMedia> mediaList) {
        this.mediaList = mediaList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.label);
        dest.writeInt(this.icon);
        // writeTypedList writes each CardMedia through its own writeToParcel, without its class
        // name, so the reader has to supply CardMedia.CREATOR to rebuild the elements.
        dest.writeTypedList(this.mediaList);
        // writeParcelable writes the class name and then the object, and a null dialog or footer
        // is written as a null marker. The reader gets null back through readParcelable.
        dest.writeParcelable(this.cardPsDialog, 0);
        dest.writeParcelable(this.cardFooter, 0);
    }
    /**
     * Android looks up this static field by the name CREATOR when it unparcels the class, so the
     * field must stay public, static and named exactly this.
     */
    public static final Parcelable.Creator<CardItemDailyRankingFree> CREATOR = new Parcelable.Creator<CardItemDailyRankingFree>() {
        @Override
        public CardItemDailyRankingFree createFromParcel(Parcel source) {
            return new CardItemDailyRankingFree(source);
        }

        @Override
        public CardItemDailyRankingFree[] newArray(int size) {
            return new CardItemDailyRankingFree[size];
        }
    };

    CardItemDailyRankingFree(Parcel in) {
        // The parent's data is read first because writeToParcel wrote it first. Each later read
        // depends on the position in the parcel that the earlier reads leave.
        super(in);
        this.label = in.readString();
        this.icon = in.readInt();
        // readTypedList adds the elements into a list it is given and does not return a new one,
        // so an empty list has to exist before the call.
        this.mediaList= new ArrayList<>();
        in.readTypedList(mediaList,CardMedia.CREATOR);
        this.cardPsDialog=in.readParcelable(CardPsDialog.class.getClassLoader());
        this.cardFooter=in.readParcelable(CardFooter.class.getClassLoader());
    }

}
