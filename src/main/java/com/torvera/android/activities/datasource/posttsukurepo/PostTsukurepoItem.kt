/*
 * Closed set of post items: a Photo with a data string, or the field-less Video singleton.
 */
package com.torvera.android.activities.datasource.posttsukurepo

sealed class PostTsukurepoItem {
    data class Photo(
        val data: String
    ) : PostTsukurepoItem()

    object Video : PostTsukurepoItem()
}
