/*
 * Holds an image URL that may be null, as its own type.
 */
package com.torvera.android.activities.ui.types.tofu

data class PrivateImageUrl(val url: String?)
