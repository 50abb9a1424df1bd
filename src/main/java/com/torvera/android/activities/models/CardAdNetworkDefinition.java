/*
 * Holds one ad network slot description that Gson fills from the JSON keys template, sdk_id,
 * sdk_slot_id, width, height and draw_close_button, and carries it between Android components as a
 * Parcelable. writeToParcel and the package-private Parcel constructor must list the fields in the
 * same order, because a Parcel is read by position and not by name. The static CREATOR hands
 * incoming parcels to that constructor.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardAdNetworkDefinition implements Parcelable {

    /**
     * Android finds this static field by name when it unparcels the object, and the field
     * delegates to the Parcel constructor below.
     */
    public static Parcelable.Creator<CardAdNetworkDefinition> CREATOR = new CardAdNetworkDefinitionCreator();
    @SerializedName("template")
    private String template;
    @SerializedName("sdk_id")
    private String sdkId;
    @SerializedName("sdk_slot_id")
    private String sdkSlotId;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    @SerializedName("draw_close_button")
    private boolean drawCloseButton;

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getSdkId() {
        return sdkId;
    }

    public void setSdkId(String sdkId) {
        this.sdkId = sdkId;
    }

    public String getSdkSlotId() {
        return sdkSlotId;
    }

    public void setSdkSlotId(String sdkSlotId) {
        this.sdkSlotId = sdkSlotId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isDrawCloseButton() {
        return drawCloseButton;
    }

    public void setDrawCloseButton(boolean drawCloseButton) {
        this.drawCloseButton = drawCloseButton;
    }

    /**
     * Gson and callers use this constructor, so strings stay null, ints zero and the flag false
     * until they are set.
     */
    public CardAdNetworkDefinition() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.template);
        dest.writeString(this.sdkId);
        dest.writeString(this.sdkSlotId);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // The boolean goes into the parcel as a single byte, 1 for true and 0 for false.
        dest.writeByte(drawCloseButton ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads three strings, two ints and one byte in the exact order writeToParcel wrote them. If
     * either side is reordered, every later value shifts to the wrong field.
     */
    CardAdNetworkDefinition(Parcel in) {
        this.template = in.readString();
        this.sdkId = in.readString();
        this.sdkSlotId = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        // Any nonzero byte reads back as true, which matches the 1/0 encoding above.
        this.drawCloseButton = in.readByte() != 0;
    }
}
