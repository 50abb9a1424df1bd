/*
 * Selects which kinds of device media a query returns.
 */
package com.torvera.android.activities.datasource.localmedia

enum class LocalMediaType {
    IMAGE,
    VIDEO,
    IMAGE_AND_VIDEO
}
