/*
 * Read-only holder that Gson fills from the JSON "name" field; getName returns null when that
 * field is absent.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class UserNameEntity {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
