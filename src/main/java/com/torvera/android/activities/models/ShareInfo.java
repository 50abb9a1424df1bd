/*
 * Carries the package name, activity name, label, icon and type of one share target. All values
 * are set once in the constructor and have only getters, so they cannot change after construction.
 */
package com.torvera.android.activities.models;

import android.graphics.drawable.Drawable;

public class ShareInfo {
    private String pkgName;
    private String activityName;
    private String label;
    private Drawable icon;
    private String type;

    public ShareInfo(String pkgName, String activityName, String label, Drawable icon, String type) {
        this.pkgName = pkgName;
        this.activityName = activityName;
        this.label = label;
        this.icon = icon;
        this.type = type;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }
}
