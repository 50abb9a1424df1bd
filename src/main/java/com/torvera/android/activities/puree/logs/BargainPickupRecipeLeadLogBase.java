/*
 * Holds the event-name rules shared by the pickup recipe lead loggers. Subclasses supply a prefix
 * and the send methods. buildEventName joins the prefix, the shop type's value and an action with
 * dots. resolveShopType maps a product's source string to a BargainShopType.
 */
package com.torvera.android.activities.puree.logs;

import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.activities.infra.utils.StringUtils;

public abstract class BargainPickupRecipeLeadLogBase implements Parcelable {

    String joinWithDots(String... args) {
        return StringUtils.join(args, ".");
    }

    String buildEventName(BargainShopType shopType, String action) {
        // Returning null here signals "do not log". The sender skips empty names.
        if (shopType == null || shopType == BargainShopType.UNKNOWN || action == null) {
            return null;
        }
        return joinWithDots(getLogPrefix(), shopType.value, action);
    }

    abstract String getLogPrefix();

    /**
     * Null info, an empty source, or any string other than "sample", "subscribed" or "near" maps
     * to UNKNOWN. buildEventName then returns null for that type.
     */
    public BargainShopType resolveShopType(BargainProductLogInfo bargainProductLogInfo) {
        if (bargainProductLogInfo == null) {
            return BargainShopType.UNKNOWN;
        }
        String source = bargainProductLogInfo.getSourceShopType();
        if (TextUtils.isEmpty(source)) {
            return BargainShopType.UNKNOWN;
        }
        switch (source) {
            case "sample":
                return BargainShopType.SAMPLE_SHOP;
            case "subscribed":
                return BargainShopType.SUBSCRIBED_SHOP;
            case "near":
                return BargainShopType.NEAR_SHOP;
        }
        return BargainShopType.UNKNOWN;
    }

    public abstract void sendZip(BargainShopType bargainShopType);

    public abstract void sendOpenMap(BargainShopType bargainShopType);

    public abstract void sendSubscribe(BargainShopType bargainShopType);

    public abstract String getSubscribeEvent(BargainShopType bargainShopType);
}
