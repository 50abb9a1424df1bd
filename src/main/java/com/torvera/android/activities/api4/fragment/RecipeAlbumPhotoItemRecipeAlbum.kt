/*
 * Photo-shaped RecipeAlbum item: an id plus image parameters that extend the shared
 * TofuImageParams contract.
 */
package com.torvera.android.activities.api4.fragment

interface RecipeAlbumPhotoItemRecipeAlbum : RecipeAlbum {
    val id: Long
    val tofuImageParams: TofuImageParams
    interface TofuImageParams : com.torvera.android.activities.api4.fragment.TofuImageParams {
        val __typename: String
    }
}
