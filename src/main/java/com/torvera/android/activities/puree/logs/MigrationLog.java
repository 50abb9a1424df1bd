package com.torvera.android.activities.puree.logs;

import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.puree.Puree;
import com.google.gson.annotations.SerializedName;

/**
 * Logs a step of a guest recipe's way into the user's kitchen (its action and recipe id) under table
 * guest_recipe_migration.
 */
public class MigrationLog implements PureeLog {
    @SerializedName("table_name")
    private final String tableName = "guest_recipe_migration";
    @SerializedName("action")
    private final String action;
    @SerializedName("recipe_id")
    private final int recipeId;

    MigrationLog(String action, int recipeId) {
        this.action = action;
        this.recipeId = recipeId;
    }

    public static void log(String action, RecipeDetail recipeDetail) {
        Puree.send(new MigrationLog(action, recipeDetail.getRecipeId()));
    }
}
