/*
 * Gson wrapper for the menu_list array; getMenuList returns null if that key is absent.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliciousWaysMenuListEntity {
    @SerializedName("menu_list")
    private List<DeliciousWaysMenuEntity> menuList;

    public List<DeliciousWaysMenuEntity>getMenuList() {
        return menuList;
    }
}
