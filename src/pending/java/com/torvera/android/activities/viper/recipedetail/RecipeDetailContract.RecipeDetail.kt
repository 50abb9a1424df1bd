package com.torvera.android.activities.viper.recipedetail

import bp.t_2
import com.torvera.android.activities.network.tofu.TofuImageParams

data class RecipeDetail(
        val recipe: Recipe,
        val precautionaryNotes: List<RecipePrecautionaryNote>,
        val hashTags: List<String>,
        val currentAlbum: Album?,
        val pastAlbums: List<Album>,
        val tsukureposTopFrameBanner: TsukureposTopFrameBanner?
) {
    /**
     * createdAt uses the external t_2 type, so anything building an Album must supply that type
     * rather than a raw timestamp.
     */
    data class Album(val id: Long, val createdAt: t_2, val items: List<Item>) {
        /**
         * Sealed so that a `when` over items is exhaustive; every item exposes an id regardless of
         * whether it is a photo or a video.
         */
        sealed class Item {
            abstract val id: Long

            data class PhotoItem(override val id: Long, val tofuImageParams: TofuImageParams) : Item()
            /**
             * Either URL may be null, so a video item can lack a playable source or a thumbnail.
             */
            data class VideoItem(override val id: Long, val mp4VideoUrl: String?, val thumbnailUrl: String?) : Item()
        }
    }

    data class TsukureposTopFrameBanner(
            val imageUrl: String,
            val link: String?,
            val align: Align,
            val pattern: String
    ) {
        /**
         * Each alignment's toString yields its lowercase name ("left", "center", "right"), so
         * formatting an Align as text gives that word.
         */
        sealed class Align {
            object Left : Align() {
                override fun toString(): String = "left"
            }

            object Center : Align() {
                override fun toString(): String = "center"
            }

            object Right : Align() {
                override fun toString(): String = "right"
            }
        }
    }
}
