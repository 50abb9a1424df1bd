/*
 * Sends recommended recipe set lead events through an injected HakariLogSender. It builds names
 * with the shared base rules and its own prefix. Unlike the pickup recipe logger it has no
 * variant, so the action names are always bare. Only the sender is parceled.
 */
package com.torvera.android.activities.puree.logs;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.puree.logs.helpers.HakariLogSender;
import com.google.inject.Inject;

public class BargainRecommendedRecipeSetLeadLog extends BargainPickupRecipeLeadLogBase implements Parcelable {
    public static final Parcelable.Creator<BargainRecommendedRecipeSetLeadLog> CREATOR = new BargainRecommendedRecipeSetLeadLogCreator();
    HakariLogSender logSender;

    @Inject
    public BargainRecommendedRecipeSetLeadLog(HakariLogSender logSender) {
        this.logSender = logSender;
    }

    public void sendImpression(BargainShopType bargainShopType) {
        // Example: "today_bargain_android_pickup_recipe.<shop type value>.imp". The name is null,
        // and is dropped by the sender, for a null or UNKNOWN shop type.
        String eventName = buildEventName(bargainShopType, "imp");
        logSender.send(eventName);
    }

    public void sendClick(BargainShopType bargainShopType) {
        String eventName = buildEventName(bargainShopType, "click");
        logSender.send(eventName);
    }

    @Override
    public void sendZip(BargainShopType bargainShopType) {
        String eventName = buildEventName(bargainShopType, "send_zip");
        logSender.send(eventName);
    }

    @Override
    public void sendOpenMap(BargainShopType bargainShopType) {
        String eventName = buildEventName(bargainShopType, "open_map");
        logSender.send(eventName);
    }

    @Override
    public void sendSubscribe(BargainShopType bargainShopType) {
        // Sends exactly the name that getSubscribeEvent returns.
        logSender.send(getSubscribeEvent(bargainShopType));
    }

    @Override
    public String getSubscribeEvent(BargainShopType bargainShopType) {
        return buildEventName(bargainShopType, "subscribe");
    }

    @Override
    String getLogPrefix() {
        return "today_bargain_android_pickup_recipe";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Passes the caller's flags on to the nested Parcelable.
        out.writeParcelable(logSender, flags);
    }

    /**
     * Reads only the sender, matching writeToParcel. HakariLogSender writes no fields of its own.
     */
    BargainRecommendedRecipeSetLeadLog(Parcel in) {
        logSender = in.readParcelable(HakariLogSender.class.getClassLoader());
    }
}
