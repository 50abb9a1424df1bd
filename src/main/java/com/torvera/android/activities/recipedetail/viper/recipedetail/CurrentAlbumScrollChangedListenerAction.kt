/*
 * Restarts the current album preview whenever that album is scrolled.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

internal fun BaseRecipeDetailFragment.onCurrentAlbumScrollChanged() {
    startCurrentAlbumPreview()
}
