/*
 * Wraps a nullable image URL string as its own value type.
 */
package com.torvera.android.activities.ui.glide

data class PrivateImageUrl(val url: String?)
