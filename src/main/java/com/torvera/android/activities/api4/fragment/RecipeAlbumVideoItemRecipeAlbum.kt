/*
 * Video-shaped RecipeAlbum item with an id and optional video and thumbnail URLs.
 */
package com.torvera.android.activities.api4.fragment

interface RecipeAlbumVideoItemRecipeAlbum : RecipeAlbum {
    val id: Long
    val mp4VideoUrl: String?
    val thumbnailUrl: String?
}
