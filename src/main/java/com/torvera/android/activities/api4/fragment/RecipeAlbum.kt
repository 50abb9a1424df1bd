package com.torvera.android.activities.api4.fragment

/**
 * Marker interface with no members, implemented by the photo and video item types.
 */
interface RecipeAlbum
