package com.torvera.android.activities.puree.logs;

import com.google.gson.annotations.SerializedName;

/**
 * Logs an action that the user took on a legacy edit screen under table recipe_edit_action.
 */
public class ActionLog implements PureeLog {
    @SerializedName("table_name")
    private final String tableName = "recipe_edit_action";
    @SerializedName("action")
    private final String action;

    public ActionLog(String action) {
        this.action = action;
    }
}
