/*
 * Input for subfolder selection: the chosen recipe ids and the subfolder or unfoldered place they
 * come from.
 */
package com.torvera.android.activities.ui.navigation.result.contract

import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.models.RecipeId

data class MyfolderSubfolderSelectionInput(
    val selectedRecipeIds: List<RecipeId>,
    val fromSubfolderId: MyfolderSubfolderId.SubfolderOrUnfoldered,
)
