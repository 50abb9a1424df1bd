/*
 * Sends pickup recipe lead events through an injected HakariLogSender. Each send method builds a
 * dotted event name from the fixed prefix, the shop type and an action. The action may be prefixed
 * with a variant number. The sender and the variant are parceled, so a copy rebuilt from a Parcel
 * keeps the same variant.
 */
package com.torvera.android.activities.puree.logs;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.puree.logs.helpers.HakariLogSender;
import com.google.inject.Inject;

public class BargainPickupRecipeLeadLog extends BargainPickupRecipeLeadLogBase implements Parcelable {
    public static final Parcelable.Creator<BargainPickupRecipeLeadLog> CREATOR = new BargainPickupRecipeLeadLogCreator();

    HakariLogSender logSender;
    /**
     * Zero means no variant. Any other value is put in front of every action name.
     */
    int variant = 0;

    /**
     * Reads the sender, then the variant, in the same order writeToParcel writes them.
     */
    BargainPickupRecipeLeadLog(Parcel in) {
        logSender = in.readParcelable(HakariLogSender.class.getClassLoader());
        variant = in.readInt();
    }

    @Inject
    public BargainPickupRecipeLeadLog(HakariLogSender logSender) {
        this.logSender = logSender;
    }

    public void setVariant(int variant) {
        this.variant = variant;
    }

    @Override
    String getLogPrefix() {
        return "bargain_pickup_recipe";
    }

    // Prepends the variant number when one is set.
    private String prefixed(String suffix) {
        // Example: with variant 2, "imp" becomes "2.imp", and the event becomes
        // "bargain_pickup_recipe.<shop type value>.2.imp". With variant 0 it stays "imp".
        return variant == 0 ? suffix : variant + "." + suffix;
    }

    public void sendImpression(BargainShopType bargainShopType) {
        String eventName = buildEventName(bargainShopType, prefixed("imp"));
        // buildEventName returns null for a null or UNKNOWN shop type. HakariLogSender.send drops
        // null or empty names, so nothing is logged in that case.
        logSender.send(eventName);
    }

    public void sendClick(BargainShopType bargainShopType) {
        String eventName = buildEventName(bargainShopType, prefixed("click"));
        logSender.send(eventName);
    }

    @Override
    public void sendZip(BargainShopType bargainShopType) {
        String eventName = buildEventName(bargainShopType, prefixed("send_zip"));
        logSender.send(eventName);
    }

    @Override
    public void sendOpenMap(BargainShopType bargainShopType) {
        String eventName = buildEventName(bargainShopType, prefixed("open_map"));
        logSender.send(eventName);
    }

    @Override
    public void sendSubscribe(BargainShopType bargainShopType) {
        // Shares getSubscribeEvent, so the name that is sent matches the name that is returned,
        // variant included.
        logSender.send(getSubscribeEvent(bargainShopType));
    }

    @Override
    public String getSubscribeEvent(BargainShopType bargainShopType) {
        return buildEventName(bargainShopType, prefixed("subscribe"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(logSender, 0);
        out.writeInt(variant);
    }
}
