/*
 * Reads a push message from a Bundle of string extras into typed fields once, at construction, and
 * keeps the Bundle itself. The string fields are copied as found, so a missing key leaves null.
 * The numeric id and version bounds are parsed from strings, and a parse failure is logged rather
 * than thrown, leaving zero.
 */
package com.torvera.android.activities.models;

import android.os.Bundle;

import com.torvera.android.commons.utils.Logger;

public class GcmPush {

    /**
     * Bundle keys read by the constructor; the publicPushNotificationId key has no constant here
     * and is written as a literal.
     */
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    public static final String RECEIVER = "receiver";
    public static final String ICON = "icon";
    public static final String EXTRA_TYPE = "extraType";
    public static final String EXTRA_CONTENT = "extraContent";
    public static final String CATEGORY = "category";
    public static final String SUB_CATEGORY = "subCategory";
    public static final String ID = "id";
    public static final String MIN_VERSION = "minVersion";
    public static final String MAX_VERSION = "maxVersion";

    private String title;
    private String message;
    private String receiver;
    private String icon;
    private String extraType;
    private String extraContent;
    private String category;
    private String subCategory;
    private int id;
    private String publicPushNotificationId;
    private long minVersion;
    private long maxVersion;
    private Bundle bundle;

    public GcmPush(Bundle bundle) {
        title = bundle.getString(TITLE);
        message = bundle.getString(MESSAGE);
        receiver = bundle.getString(RECEIVER);
        icon = bundle.getString(ICON);
        extraType = bundle.getString(EXTRA_TYPE);
        extraContent = bundle.getString(EXTRA_CONTENT);
        category = bundle.getString(CATEGORY);
        subCategory = bundle.getString(SUB_CATEGORY);
        // A missing or non-numeric id, such as null or "abc", makes parseInt throw; the error is
        // logged and id becomes 0.
        try {
            id = Integer.parseInt(bundle.getString(ID));
        } catch (Exception e) {
            Logger.error("id", e.toString());
            id = 0;
        }
        publicPushNotificationId = bundle.getString("publicPushNotificationId");
        // Both bounds share one try. If minVersion fails, maxVersion is never parsed and both stay
        // at the field default 0. If only maxVersion fails, minVersion keeps its parsed value,
        // e.g. "10" and "x" give 10 and 0.
        try {
            minVersion = Long.parseLong(bundle.getString(MIN_VERSION));
            maxVersion = Long.parseLong(bundle.getString(MAX_VERSION));
        } catch (Exception e) {
            Logger.error("version", e.toString());
        }
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPublicPushNotificationId() {
        return publicPushNotificationId;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getIcon() {
        return icon;
    }

    public String getExtraType() {
        return extraType;
    }

    public String getExtraContent() {
        return extraContent;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public long getMinVersion() {
        return minVersion;
    }

    public long getMaxVersion() {
        return maxVersion;
    }
}
