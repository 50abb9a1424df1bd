/*
 * Ad card read by Gson from the JSON keys "ga" and "creative". It is Parcelable through its two
 * fields. getCreative converts the nested CardCreative into an adsdk Creative, with adsdk Media
 * and primary and secondary AdNetworkDefinition objects. The three private create methods each
 * return null for null input, so missing parts of the card become null fields on the result.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.utils.CardUtils;
import com.torvera.android.adsdk.models.AdNetworkDefinition;
import com.torvera.android.adsdk.models.Creative;
import com.google.gson.annotations.SerializedName;

public class CardAd implements Parcelable {

    /**
     * Gson fills this from the "ga" key. The annotation keeps the JSON name fixed even if the
     * field is renamed.
     */
    @SerializedName("ga")
    private String ga;

    /**
     * Gson maps the JSON key "creative" to this field, whose Java name differs.
     */
    @SerializedName("creative")
    private CardCreative cardCreative;


    public String getGa() {
        return ga;
    }

    public void setGa(String ga) {
        this.ga = ga;
    }

    /**
     * Builds a new Creative on every call from the current cardCreative. It returns null when no
     * creative is set. Changes to the returned object do not flow back into this card.
     */
    public Creative getCreative() {
        CardUtils cardUtils = new CardUtils();
        return createCreative(cardCreative);
    }

    public CardCreative getCardCreative() {
        return cardCreative;
    }

    public void setCardCreative(CardCreative creative) {
        this.cardCreative = creative;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, ga then creative, must match the Parcel constructor. A null creative is
        // written as null.
        dest.writeString(this.ga);
        dest.writeParcelable(this.cardCreative, 0);
    }

    public CardAd() {
    }

    CardAd(Parcel in) {
        this.ga = in.readString();
        // The CardCreative class loader lets readParcelable locate the Creator for the stored
        // creative.
        this.cardCreative = in.readParcelable(CardCreative.class.getClassLoader());
    }

    public static final Parcelable.Creator<CardAd> CREATOR = new Parcelable.Creator<CardAd>() {
        @Override
        public CardAd createFromParcel(Parcel source) {
            return new CardAd(source);
        }

        @Override
        public CardAd[] newArray(int size) {
            return new CardAd[size];
        }
    };

    /**
     * Fully qualified because the models package has its own Media type. The method copies the
     * original URL, width and height into a new adsdk Media.
     */
    private com.torvera.android.adsdk.models.Media createMedia(CardMedia cardMedia) {
        if( cardMedia == null ){
            return null;
        }

        final com.torvera.android.adsdk.models.Media media = new com.torvera.android.adsdk.models.Media();
        media.setUrl(cardMedia.getOriginal());
        media.setWidth(cardMedia.getWidth());
        media.setHeight(cardMedia.getHeight());
        return media;
    }

    /**
     * Called once for the primary definition and once for the fallback. A missing fallback leaves
     * only the secondary network null.
     */
    private AdNetworkDefinition createAdNetworkDefinition(CardAdNetworkDefinition cardAddNetWorkDefinition) {
        if( cardAddNetWorkDefinition == null ){
            return null;
        }

        final AdNetworkDefinition adNetworkDefinition = new AdNetworkDefinition();
        adNetworkDefinition.setNetworkName(cardAddNetWorkDefinition.getTemplate());
        adNetworkDefinition.setAdUnitId(cardAddNetWorkDefinition.getSdkId());
        adNetworkDefinition.setAdType(cardAddNetWorkDefinition.getSdkSlotId());
        adNetworkDefinition.setWidth(cardAddNetWorkDefinition.getWidth());
        adNetworkDefinition.setHeight(cardAddNetWorkDefinition.getHeight());
        adNetworkDefinition.setRefreshable(cardAddNetWorkDefinition.isDrawCloseButton());

        return adNetworkDefinition;
    }

    /**
     * The media and both network definitions are converted separately. Each may come out null
     * without affecting the other fields of the Creative.
     */
    private Creative createCreative(CardCreative cardCreative) {
        if( cardCreative == null ){
            return null;
        }

        final Creative creative = new Creative();
        creative.setCreativeId(cardCreative.getId());
        creative.setDescription(cardCreative.getTemplate());
        creative.setImageUrl(cardCreative.getTextTitle());
        creative.setClickUrl(cardCreative.getTextBody());
        creative.setLandingUrl(cardCreative.getClickUrl());
        creative.setVideo(cardCreative.isExternal());
        creative.setTrackingUrl(cardCreative.getAltText());
        creative.setSkippable(cardCreative.isDrawCloseButton());
        creative.setMedia(createMedia(cardCreative.getMedia()));
        creative.setPrimaryNetwork(createAdNetworkDefinition(cardCreative.getAdNetworkDefinition()));
        creative.setSecondaryNetwork(createAdNetworkDefinition(cardCreative.getFallbackDefinition()));

        return creative;
    }
}
