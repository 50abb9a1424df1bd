/*
 * Defines the contract for a screen that lists hashtag posts. Paging fetches one page of content
 * for a hashtag id and page token. Routing opens a detail view for a chosen card together with a
 * list of cards. Arguments carries the hashtag id and referrer through a Bundle or a
 * SavedStateHandle under one shared key. Each fetched page holds a list of Content, where each
 * entry is either a header wrapping a card resource or a single card.
 */
package com.torvera.android.activities.hashtagdetails.viper.tsukurepos

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.torvera.android.activities.navigation.entity.HashtagDetailsLogReferrer
import com.torvera.android.activities.network.tofu.TofuImageParams

import org.threeten.bp.ZonedDateTime

import kotlinx.parcelize.Parcelize

interface HashtagDetailsTsukureposContract {

    interface Paging {
        suspend fun fetchHashtagDetailsTsukurepos(
            hashtagId: Long,
            pageToken: String
        ): HashtagDetailsTsukurepos
    }

    interface Routing {
        fun navigateTsukurepo2Detail(additionCard: Content.Tsukurepo2Card, dates: List<Content.Tsukurepo2Card>)
    }

    @Parcelize
    data class Arguments(
        val hashtagId: Long,
        val referrer: HashtagDetailsLogReferrer
    ) : Parcelable {

        fun toBundle(): Bundle = Bundle().apply {
            // fromBundle and fromSavedStateHandle both read this exact key, so renaming it here
            // breaks both readers.
            putParcelable("key_arguments", this@Arguments)
        }

        companion object {
            fun fromBundle(bundle: Bundle?): Arguments {
                // A null bundle or a missing entry both end in IllegalArgumentException, so the
                // caller never receives null.
                return bundle?.getParcelable<Arguments>("key_arguments")
                    ?: throw IllegalArgumentException("Not exists arguments")
            }

            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments {
                // requireNotNull throws IllegalArgumentException when the handle holds no value
                // under the key.
                return requireNotNull(savedStateHandle.get<Arguments>("key_arguments"))
            }
        }
    }

    sealed class Content {
        data class Header(
            val tsukurepo2Resource: HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2Resource
        ) : Content()

        data class Tsukurepo2Card(
            val tsukurepo2: HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2,
            val hashtag: HashtagDetailsTsukurepos.Hashtag
        ) : Content() {
            /**
             * Because this is declared in the body rather than the constructor, it is left out of
             * equals, hashCode and copy, and a copied card starts again at 0.
             */
            var blockPosition: Int = 0
        }
    }

    data class HashtagDetailsTsukurepos(
        val contents: List<Content>,
        private val hashtag: Hashtag,
        val pageToken: String,
        private val popularRecipes: List<PopularRecipe>?
    ) {
        data class Hashtag(
            val id: Long,
            val name: String
        )

        data class PopularRecipe(
            private val id: Long,
            private val tofuImageParams: TofuImageParams?,
        )

        data class HashtagDetailsTsukurepo2Resource(
            val tsukurepo2s: List<Content.Tsukurepo2Card>,
            val displayHitsCount: String,
            val pageToken: String
        )

        data class HashtagDetailsTsukurepo2(
            val id: Long,
            val recipe: Recipe,
            val items: List<Item>,
            private val createdAt: ZonedDateTime?,
            val hasVideo: Boolean,
        ) {
            data class Recipe(
                val id: Long,
                val name: String,
                val tofuImageParams: TofuImageParams?,
            )

            /**
             * Items are sealed, so a when over Photo and Video needs no else branch.
             */
            sealed class Item {
                data class Photo(val tofuImageParams: TofuImageParams) : Item()
                data class Video(val url: String) : Item()
            }
        }
    }
}
