/*
 * Declares the types shared by the hashtag popular-recipes screen. Arguments travel through a
 * Bundle or a SavedStateHandle under one key. A Paging implementation returns one page of content
 * plus the token for the next page. Routing opens a recipe by id. The page content is a list of
 * Header and RecipeCard items, and the top three card positions map to rank drawables. The caller
 * must set each card's index before asking for its rank.
 */
package com.torvera.android.activities.hashtagdetails.viper.recipes

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.lifecycle.SavedStateHandle

import com.torvera.android.activities.hashtagdetails.R
import com.torvera.android.activities.navigation.entity.HashtagDetailsLogReferrer
import com.torvera.android.activities.network.tofu.TofuImageParams

import kotlinx.parcelize.Parcelize

interface HashtagDetailsPopularRecipesContract {
    @Parcelize
    data class Arguments(
        val hashtagId: Long,
        val referrer: HashtagDetailsLogReferrer
    ) : Parcelable {
        companion object {
            private const val ARGUMENTS = "key_arguments"
            /**
             * Throws IllegalArgumentException when the bundle is null or holds nothing under
             * ARGUMENTS; toBundle writes that same key, so a round trip returns the stored
             * Arguments.
             */
            fun fromBundle(args: Bundle?): Arguments {
                return args?.getParcelable(ARGUMENTS)
                    ?: throw IllegalArgumentException("Not exists arguments")
            }

            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments {
                // Reads the same key that toBundle writes; requireNotNull throws
                // IllegalArgumentException when the handle has no value there.
                return requireNotNull(savedStateHandle.get<Arguments>(ARGUMENTS))
            }
        }

        fun toBundle(): Bundle {
            return Bundle().apply {
                putParcelable(ARGUMENTS, this@Arguments)
            }
        }
    }

    /**
     * nextPageToken is the value to pass back to Paging to load the following page.
     */
    data class HashtagDetailsPopularRecipes(
        val contents: List<Content>,
        val nextPageToken: String,
        val suggestions: List<String>
    ) {
        data class Recipe(
            val recipeDetail: RecipeDetail,
            val tsukurepo2Resource: Tsukurepo2Resource,
            val hashtag: Hashtag
        )

        data class Hashtag(
            val id: Long,
            val name: String
        )

        data class RecipeDetail(
            val id: Long,
            val name: String,
            val user: User,
            val tofuImageParams: TofuImageParams?
        )

        data class User(
            val id: Long,
            val name: String
        )

        data class Tsukurepo2Resource(
            val usersCount: Int,
            val displayUsersCount: String,
        )
    }

    interface Paging {
        suspend fun fetchHashtagDetailsPopularRecipes(
            hashtagId: Long,
            pagingToken: String
        ): HashtagDetailsPopularRecipes
    }

    interface Routing {
        fun navigateRecipeDetail(recipeId: Long)
    }

    sealed class Content {
        data class RecipeCard(val recipe: HashtagDetailsPopularRecipes.Recipe) : Content() {
            /**
             * Declared outside the constructor, so index is not part of equals, hashCode or copy;
             * it stays 0, which means rank 1, until the caller assigns a position.
             */
            var index = 0
            /**
             * Converts the zero-based index to a one-based rank: index 0 gives RANK1, index 2
             * gives RANK3, and index 3 gives null because no entry has ranking 4.
             */
            fun getRank(): Ranking? {
                return Ranking.fromRanking(index + 1)
            }
        }

        data class Header(val hashtag: HashtagDetailsPopularRecipes.Hashtag) : Content()
    }

    enum class Ranking(val ranking: Int, @DrawableRes val drawableResId: Int?) {
        RANK1(1, R.drawable.ps_recommend_ic_rank_1),
        RANK2(2, R.drawable.ps_recommend_ic_rank_2),
        RANK3(3, R.drawable.ps_recommend_ic_rank_3);

        companion object {
            fun fromRanking(ranking: Int): Ranking? {
                // Scans the three entries, so 0, negative values and anything above 3 all return
                // null.
                return values().firstOrNull { it.ranking == ranking }
            }
        }
    }
}
