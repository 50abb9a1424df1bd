/*
 * Lists the referrers for recipe editing, each paired with a logName string.
 */
package com.torvera.android.activities.ui.navigation.result.contract

/**
 * Each logName matches its constant's name exactly, but renaming a constant does not change its
 * logName, so the two must be kept in step by hand.
 */
enum class RecipeEditLogReferrer(
    val logName: String,
) {
    WebView("WebView"),
    RecipeDetail("RecipeDetail"),
    KitchenReportWriteFirstRecipe("KitchenReportWriteFirstRecipe"),
    UserDraftRecipeListWriteNewRecipe("UserDraftRecipeListWriteNewRecipe"),
    UserPublishedRecipeListWriteNewRecipe("UserPublishedRecipeListWriteNewRecipe"),
    SideMenu("SideMenu"),
    CardUrlRouting("CardUrlRouting"),
    NoseruTab("NoseruTab"),
    NoseruFloatingActionButton("NoseruFloatingActionButton"),
    NoseruEmptyTop("NoseruEmptyTop"),
    NoseruEmpty("NoseruEmpty"),
    NoseruRecipeTabWriteFirstRecipe("NoseruRecipeTabWriteFirstRecipe"),
}
