/*
 * Gson-filled holder for the login token under the JSON key token; it stays null when that key is
 * absent.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class LoginTokenEntity {

    @SerializedName("token")
    private String mToken;

    public String getToken() {
        return mToken;
    }
}
