/*
 * A data class that holds an image URL, which may be null.
 */
package com.torvera.android.activities.ui.tofu

data class PrivateImageUrl(val url: String?)
