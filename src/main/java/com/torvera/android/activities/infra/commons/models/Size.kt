package com.torvera.android.activities.infra.commons.models

/**
 * An image size in pixels, as the stores send it to the API (for example "1080x810c").
 */
data class Size(val width: Int, val height: Int)
