package com.torvera.android.activities.api4.fragment

/**
 * Implemented by the photo and video item types; __typename names the concrete type.
 */
interface RecipeAlbum {
    val __typename: String
}
