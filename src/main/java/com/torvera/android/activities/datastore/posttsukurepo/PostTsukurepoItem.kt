package com.torvera.android.activities.datastore.posttsukurepo

/**
 * One item of a tsukurepo post. Photo carries the image data that is sent as the item's "data".
 */
sealed class PostTsukurepoItem {
    data class Photo(val data: String) : PostTsukurepoItem()
}
