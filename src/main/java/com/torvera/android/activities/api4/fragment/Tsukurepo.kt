/*
 * Read-only shape of a post node: body text, creation time, hashtags, items, an optional reply and
 * the posting user.
 */
package com.torvera.android.activities.api4.fragment

import java.time.ZonedDateTime

interface Tsukurepo {
    interface Node {
        val body: String
        val createdAt: ZonedDateTime
        /**
         * Elements of hashtags and items are nullable, so consumers must handle null entries.
         */
        val hashtags: List<Hashtag?>
        val id: Long
        val items: List<Item?>
        val reply: Reply?
        val user: User
        interface Hashtag {
            val id: Long
            val name: String
        }
        interface Item {
            val __typename: String
        }
        interface Reply {
            val comment: String
        }
        interface User {
            val id: Long
            val name: String
            /**
             * May be null here, unlike RecipeAlbumPhotoItemRecipeAlbum's non-null image params.
             */
            val tofuImageParams: TofuImageParams?
            interface TofuImageParams : com.torvera.android.activities.api4.fragment.TofuImageParams {
                val __typename: String
            }
        }
    }
}
