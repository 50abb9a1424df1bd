/*
 * Describes one ad creative as Gson reads it from JSON: its text, click target, alt text, media
 * and close-button flag, plus a primary and a fallback ad network definition. Instances move
 * between Android components as Parcelables. writeToParcel and the Parcel constructor share a
 * strict order: int, five strings, byte, string, media, byte, then the two definitions. The nested
 * definitions are rebuilt through CardAdNetworkDefinition's CREATOR, which readParcelable finds
 * through the class loader passed in.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardCreative implements Parcelable {

    public static final Creator<CardCreative> CREATOR = new CardCreativeCreator();
    @SerializedName("id")
    private int id;
    @SerializedName("label")
    private String label;
    @SerializedName("template")
    private String template;
    @SerializedName("text_title")
    private String textTitle;
    @SerializedName("text_body")
    private String textBody;
    @SerializedName("click_url")
    private String clickUrl;
    /**
     * Because the field itself is named isExternal, the getter is isExternal() and the setter is
     * setExternal. Gson writes is_external straight into the field, not through these accessors.
     */
    @SerializedName("is_external")
    private boolean isExternal;
    @SerializedName("alt_text")
    private String altText;
    @SerializedName("media")
    private CardMedia media;
    @SerializedName("draw_close_button")
    private boolean drawCloseButton;
    /**
     * Either definition may be null, and each is parcelled on its own with a null marker when
     * absent.
     */
    @SerializedName("ad_network_definition")
    private CardAdNetworkDefinition adNetworkDefinition;
    @SerializedName("fallback_definition")
    private CardAdNetworkDefinition fallbackDefinition;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getTextTitle() {
        return textTitle;
    }

    public void setTextTitle(String textTitle) {
        this.textTitle = textTitle;
    }

    public String getTextBody() {
        return textBody;
    }

    public void setTextBody(String textBody) {
        this.textBody = textBody;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public boolean isExternal() {
        return isExternal;
    }

    public void setExternal(boolean external) {
        isExternal = external;
    }

    public String getAltText() {
        return altText;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public CardMedia getMedia() {
        return media;
    }

    public void setMedia(CardMedia media) {
        this.media = media;
    }

    public boolean isDrawCloseButton() {
        return drawCloseButton;
    }

    public void setDrawCloseButton(boolean drawCloseButton) {
        this.drawCloseButton = drawCloseButton;
    }

    public CardAdNetworkDefinition getAdNetworkDefinition() {
        return adNetworkDefinition;
    }

    public void setAdNetworkDefinition(
            CardAdNetworkDefinition adNetworkDefinition) {
        this.adNetworkDefinition = adNetworkDefinition;
    }

    public CardAdNetworkDefinition getFallbackDefinition() {
        return fallbackDefinition;
    }

    public void setFallbackDefinition(
            CardAdNetworkDefinition fallbackDefinition) {
        this.fallbackDefinition = fallbackDefinition;
    }

    public CardCreative() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.label);
        dest.writeString(this.template);
        dest.writeString(this.textTitle);
        dest.writeString(this.textBody);
        dest.writeString(this.clickUrl);
        dest.writeByte(isExternal ? (byte) 1 : (byte) 0);
        dest.writeString(this.altText);
        dest.writeParcelable(this.media, 0);
        // Same 1/0 byte encoding as isExternal, only with the cast placed outside the conditional.
        // Both forms write identical bytes.
        dest.writeByte((byte) (drawCloseButton ? 1 : 0));
        // Unlike media, which gets 0, the nested definitions receive the caller's flags.
        // CardAdNetworkDefinition.writeToParcel accepts those flags but does not use them.
        dest.writeParcelable(this.adNetworkDefinition, flags);
        dest.writeParcelable(this.fallbackDefinition, flags);
    }

    /**
     * The reads must mirror writeToParcel exactly. A field added on one side only would misalign
     * every value after it, for example reading part of the media data as the close-button byte.
     */
    CardCreative(Parcel in) {
        this.id = in.readInt();
        this.label = in.readString();
        this.template = in.readString();
        this.textTitle = in.readString();
        this.textBody = in.readString();
        this.clickUrl = in.readString();
        this.isExternal = in.readByte() != 0;
        this.altText = in.readString();
        this.media = in.readParcelable(CardMedia.class.getClassLoader());
        this.drawCloseButton = in.readByte() != 0;
        // Passing CardAdNetworkDefinition's class loader lets the Parcel resolve the class name
        // stored by writeParcelable and reach its CREATOR.
        this.adNetworkDefinition = in.readParcelable(CardAdNetworkDefinition.class.getClassLoader());
        this.fallbackDefinition = in.readParcelable(CardAdNetworkDefinition.class.getClassLoader());
    }
}
