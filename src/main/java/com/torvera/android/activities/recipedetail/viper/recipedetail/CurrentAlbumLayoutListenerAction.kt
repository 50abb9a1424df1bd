/*
 * Restarts the current album preview whenever that album's layout changes.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

internal fun BaseRecipeDetailFragment.onCurrentAlbumLayoutChanged() {
    startCurrentAlbumPreview()
}
